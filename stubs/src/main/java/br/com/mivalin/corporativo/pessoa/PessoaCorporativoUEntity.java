// Stand-in for the maker's corporate module: a person of the corporate base.
package br.com.mivalin.corporativo.pessoa;

import br.com.jarch.jpa.converter.LocalDateJpaConverter;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_pessoa", schema = "corporativo")
public class PessoaCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_pessoa")
    private Long id;

    @Column(name = "nr_cpfcnpj")
    private String cpfCnpj;

    @Column(name = "nm_razaosocial")
    private String nomeRazaoSocial;

    @Column(name = "nm_razaosocialresumido")
    private String nomeRazaoSocialResumido;

    @Column(name = "dt_nascimento")
    @Convert(converter = LocalDateJpaConverter.class)
    private LocalDate dataNascimento;

    @Column(name = "tp_sexo")
    @Convert(converter = SexoJpaConverter.class)
    private SexoType sexo;

    public Long getId() {
        return id;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getNomeRazaoSocial() {
        return nomeRazaoSocial;
    }

    public String getNomeRazaoSocialResumido() {
        return nomeRazaoSocialResumido;
    }

    public LocalDate getDataNascimento() {
        return dataNascimento;
    }

    public SexoType getSexo() {
        return sexo;
    }
}
