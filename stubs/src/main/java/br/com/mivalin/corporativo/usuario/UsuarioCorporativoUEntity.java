// Stand-in for the maker's corporate module: a user of the corporate base.
package br.com.mivalin.corporativo.usuario;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_usuario", schema = "corporativo")
public class UsuarioCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_usuario")
    private Long id;

    @Column(name = "id_original")
    private Long idOriginal;

    @Column(name = "nm_usuario")
    private String nome;

    @Column(name = "nr_cpfcnpj")
    private String cpfCnpj;

    public Long getId() {
        return id;
    }

    public Long getIdOriginal() {
        return idOriginal;
    }

    public String getNome() {
        return nome;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }
}
