/*
 * Draws a registration's protocol receipt into an in-memory PDF and wraps it as a PrimeFaces
 * StreamedContent for a download.
 */
package br.com.mivalin.credenciamento.client.protocolo;

import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioEntity;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

/**
 * The protocol of a registration as a PDF to download: number, date, name and CPF/CNPJ. It is drawn
 * with OpenPDF.
 */
public class GeraProtocoloAspose {

    private final PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity;

    public GeraProtocoloAspose(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        this.pessoaCadastroUsuarioEntity = pessoaCadastroUsuarioEntity;
    }

    /**
     * Holds the whole PDF in a byte array before returning. The stream supplier builds a new
     * ByteArrayInputStream on each call, so the content can be read more than once.
     */
    public StreamedContent getArquivoProtocolo() {
        ByteArrayOutputStream arquivo = new ByteArrayOutputStream();
        Document documento = new Document();
        PdfWriter.getInstance(documento, arquivo);
        documento.open();
        documento.add(new Paragraph("Protocolo de credenciamento", FontFactory.getFont(FontFactory.HELVETICA_BOLD, 16, Font.BOLD)));
        documento.add(new Paragraph("Protocolo: " + pessoaCadastroUsuarioEntity.getNumeroProtocolo()));
        // The protocol date must be set, as SimpleDateFormat.format rejects null.
        // persistePessoaCadastroUsuario fills it on storage.
        documento.add(new Paragraph("Data: " + new SimpleDateFormat("dd/MM/yyyy HH:mm").format(pessoaCadastroUsuarioEntity.getDataProtocolo())));
        documento.add(new Paragraph("Nome / Razão social: " + pessoaCadastroUsuarioEntity.getNomeRazaoSocial()));
        documento.add(new Paragraph("CPF / CNPJ: " + pessoaCadastroUsuarioEntity.getCpfCnpjStr()));
        documento.add(new Paragraph("Apresente este protocolo para concluir o credenciamento presencial."));
        // The document must be closed before toByteArray, since closing writes the end of the PDF.
        documento.close();
        // The download name repeats the protocol number: the year of the protocol followed by the
        // id in 12 digits.
        return DefaultStreamedContent.builder().name("protocolo-" + pessoaCadastroUsuarioEntity.getNumeroProtocolo() + ".pdf")
                .contentType("application/pdf").stream(() -> new ByteArrayInputStream(arquivo.toByteArray())).build();
    }
}
