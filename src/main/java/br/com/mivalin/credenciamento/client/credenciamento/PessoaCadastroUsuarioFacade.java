package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.commons.pessoa.jms.entrada.EntradaGravaPessoa;
import br.com.mivalin.corporativo.cep.CepCorporativoUEntity;
import br.com.mivalin.corporativo.cep.CepCorporativoUEntity_;
import br.com.mivalin.corporativo.cep.CepCorporativoUFachada;
import br.com.mivalin.corporativo.pessoa.PessoaCorporativoUEntity;
import br.com.mivalin.corporativo.pessoa.PessoaCorporativoUEntity_;
import br.com.mivalin.corporativo.pessoa.PessoaCorporativoUFachada;
import br.com.mivalin.credenciamento.jms.conn.EnviaPessoaRemotoSiat;
import br.com.mivalin.credenciamento.type.SituacaoCadastroUsuarioType;
import br.com.jarch.jpa.api.ClientJpql;
import br.com.jarch.model.MultiTenant;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.transaction.Transactional;

/**
 * Registration work shared by the screens and the REST API: storing a registration and sending it
 * on, and reading the corporate base for a CEP or a person.
 */
public class PessoaCadastroUsuarioFacade implements Serializable {

    private static final long serialVersionUID = -1785069360633383117L;

    @Inject
    private IPessoaCadastroUsuarioManager pessoaCadastroUsuarioManager;

    @Inject
    private transient PessoaJMSBO pessoaJMSBO;

    @Inject
    private EnviaPessoaRemotoSiat enviaPessoaRemotoSiat;

    @Inject
    private PerfilControleAcessoManager perfilControleAcessoManager;

    @Inject
    private MultiTenant multiTenant;

    @Inject
    private transient CepCorporativoUFachada cepCorporativoUFachada;

    @Inject
    private transient PessoaCorporativoUFachada pessoaCorporativoUFachada;

    /**
     * Stores the registration with its address under the request's tenant, in one transaction, and
     * sends it to SIAT. One with no situation becomes PENDENTE; one with no protocol gets the date
     * and, once it has an id, the number: the protocol's year followed by the id in 12 digits. One
     * stored as CREDENCIADO is granted the credenciado profile, one stored as DESCREDENCIADO loses it.
     */
    @Transactional
    public void persistePessoaCadastroUsuario(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        if (pessoaCadastroUsuarioEntity.getSituacaoCadastroUsuario() == null) {
            pessoaCadastroUsuarioEntity.setSituacaoCadastroUsuario(SituacaoCadastroUsuarioType.PENDENTE);
        }
        if (pessoaCadastroUsuarioEntity.getDataProtocolo() == null) {
            pessoaCadastroUsuarioEntity.setDataProtocolo(new Date());
        }
        pessoaCadastroUsuarioEntity.setMultiTenantId(multiTenant.get());
        EnderecoPessoaCadastroUsuarioEntity endereco = pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario();
        if (endereco != null) {
            endereco.setMultiTenantId(multiTenant.get());
            endereco.setPessoaCadastroUsuario(pessoaCadastroUsuarioEntity);
        }

        PessoaCadastroUsuarioEntity gravada = pessoaCadastroUsuarioEntity;
        if (pessoaCadastroUsuarioEntity.getId() == null) {
            pessoaCadastroUsuarioManager.persist(pessoaCadastroUsuarioEntity);
        } else {
            gravada = pessoaCadastroUsuarioManager.merge(pessoaCadastroUsuarioEntity);
        }
        if (gravada.getNumeroProtocolo() == null) {
            gravada.setNumeroProtocolo(new SimpleDateFormat("yyyy").format(gravada.getDataProtocolo()) + String.format("%012d", gravada.getId()));
        }

        EntradaGravaPessoa entradaGravaPessoa = pessoaJMSBO.montaPessoaJMS(gravada);
        if (entradaGravaPessoa != null) {
            enviaPessoaRemotoSiat.envia(entradaGravaPessoa, gravada.getId());
        }

        if (gravada.isCredenciado()) {
            perfilControleAcessoManager.adicionaPerfilUsuario(gravada.getCpfCnpj());
        } else if (gravada.isDescredenciado()) {
            perfilControleAcessoManager.removePerfilUsuario(gravada.getCpfCnpj());
        }
    }

    /**
     * The corporate CEP with these digits (a dash or dot typed with them is ignored), or null.
     */
    public CepCorporativoUEntity recuperaCep(String cep) {
        return cepCorporativoUFachada.getClientJpql().where().equalsTo(CepCorporativoUEntity_.cep, cep.replaceAll("\\D", "")).collect().list().stream().findFirst().orElse(null);
    }

    /**
     * Fills names, birth date and sex from the corporate person with the same CPF/CNPJ; with no such
     * person the registration comes back unchanged.
     */
    public PessoaCadastroUsuarioEntity recuperaPessoaCorporativo(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        pessoaCorporativo(pessoaCadastroUsuarioEntity).singleOptional().ifPresent(pessoaCorporativo -> {
            pessoaCadastroUsuarioEntity.setNomeRazaoSocial(pessoaCorporativo.getNomeRazaoSocial());
            pessoaCadastroUsuarioEntity.setNomeRazaoSocialResumido(pessoaCorporativo.getNomeRazaoSocialResumido());
            pessoaCadastroUsuarioEntity.setDataNascimento(pessoaCorporativo.getDataNascimento());
            pessoaCadastroUsuarioEntity.setSexo(pessoaCorporativo.getSexo());
        });
        return pessoaCadastroUsuarioEntity;
    }

    /**
     * The person's data may be changed only when the corporate base has no person with that CPF/CNPJ.
     */
    public boolean permiteAlterarPessoaCadastroUsuario(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        return !pessoaCorporativo(pessoaCadastroUsuarioEntity).exists();
    }

    private ClientJpql<PessoaCorporativoUEntity> pessoaCorporativo(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        return pessoaCorporativoUFachada.getClientJpql().where().equalsTo(PessoaCorporativoUEntity_.cpfCnpj, pessoaCadastroUsuarioEntity.getCpfCnpj());
    }
}
