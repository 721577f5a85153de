// Stand-in for the maker's commons module: a person as sent to the tax system (SIAT) over JMS.
package br.com.mivalin.commons.pessoa.jms.entrada;

import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoCobrancaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoEntregaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoFiscalPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoPessoa;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EntradaGravaPessoa implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date dataAlteracao;
    private String cpfCnpj;
    private String nomeRazaoSocial;
    private String nomeRazaoSocialResumido;
    private TipoEnderecoCobrancaPessoa enderecoCobranca;
    private TipoEnderecoEntregaPessoa enderecoEntrega;
    private TipoEnderecoFiscalPessoa enderecoFiscal;
    private TipoPessoa tipoPessoa;
    private List<EntradaEnderecoPessoa> enderecosPessoa;

    public void setDataAlteracao(Date dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setNomeRazaoSocial(String nomeRazaoSocial) {
        this.nomeRazaoSocial = nomeRazaoSocial;
    }

    public void setNomeRazaoSocialResumido(String nomeRazaoSocialResumido) {
        this.nomeRazaoSocialResumido = nomeRazaoSocialResumido;
    }

    public void setEnderecoCobranca(TipoEnderecoCobrancaPessoa enderecoCobranca) {
        this.enderecoCobranca = enderecoCobranca;
    }

    public void setEnderecoEntrega(TipoEnderecoEntregaPessoa enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }

    public TipoEnderecoFiscalPessoa getEnderecoFiscal() {
        return enderecoFiscal;
    }

    public void setEnderecoFiscal(TipoEnderecoFiscalPessoa enderecoFiscal) {
        this.enderecoFiscal = enderecoFiscal;
    }

    public TipoPessoa getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(TipoPessoa tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public List<EntradaEnderecoPessoa> getEnderecosPessoa() {
        return enderecosPessoa;
    }

    public void setEnderecosPessoa(List<EntradaEnderecoPessoa> enderecosPessoa) {
        this.enderecosPessoa = enderecosPessoa;
    }
}
