/**
 * Configures the generic JArch search screen and result grid for PessoaCadastroUsuarioEntity. The
 * search tab puts protocol number, CPF/CNPJ and short name on row 1 in columns 1 to 3, with spans
 * 3, 3 and 4. A situation combobox in column 4 with span 2 is filled from
 * listaSituacaoCadastroUsuario and shows each item's descricao, so the spans add up to 12. The
 * grid lists protocol, CPF/CNPJ, short name, the situation's descricao and the address e-mail,
 * reaching the last two through nested property paths. Titles and labels are message keys.
 */
@JArchSearchTab(order = 1, classEntity = PessoaCadastroUsuarioEntity.class, searchFields = {@JArchSearchField(field = "numeroProtocolo", label = "label.numeroProtocolo", type = FieldType.NAME, row = 1, column = 1, span = 3),
        @JArchSearchField(field = "cpfCnpj", label = "label.cpfCnpj", type = FieldType.CPFCNPJ, row = 1, column = 2, span = 3),
        @JArchSearchField(field = "nomeRazaoSocialResumido", label = "label.nome", type = FieldType.NAME, row = 1, column = 3, span = 4)}, searchFieldComboboxes = @JArchSearchFieldCombobox(field = "situacaoCadastroUsuario", label = "label.situacao", fieldItems = "listaSituacaoCadastroUsuario", fieldShow = "descricao", row = 1, column = 4, span = 2))
@JArchColumnDataTable.List({@JArchColumnDataTable(classEntity = PessoaCadastroUsuarioEntity.class, field = "numeroProtocolo", title = "label.numeroProtocolo", width = 50, type = FieldType.NAME),
        @JArchColumnDataTable(classEntity = PessoaCadastroUsuarioEntity.class, field = "cpfCnpj", title = "label.cpfCnpj", width = 50, type = FieldType.CPFCNPJ),
        @JArchColumnDataTable(classEntity = PessoaCadastroUsuarioEntity.class, field = "nomeRazaoSocialResumido", title = "label.nome", width = 100, type = FieldType.NAME),
        @JArchColumnDataTable(classEntity = PessoaCadastroUsuarioEntity.class, field = "situacaoCadastroUsuario.descricao", title = "label.situacao", width = 40, type = FieldType.TYPE),
        @JArchColumnDataTable(classEntity = PessoaCadastroUsuarioEntity.class, field = "enderecoPessoaCadastroUsuario.email", title = "label.email", width = 100, type = FieldType.EMAIL)})
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.annotation.JArchColumnDataTable;
import br.com.jarch.annotation.JArchSearchField;
import br.com.jarch.annotation.JArchSearchFieldCombobox;
import br.com.jarch.annotation.JArchSearchTab;
import br.com.jarch.util.type.FieldType;
