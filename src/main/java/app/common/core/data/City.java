/*
 * Holds a single constant array of city names and nothing else.
 */
package app.common.core.data;

/**
 * City names offered by the city search (Brazil).
 */
public final class City {
    /**
     * Thirty-five names, in alphabetical order when accents are ignored (Belém before Belo
     * Horizonte), with accented letters kept as written.
     */
    public static final String[] BRAZIL_CITY = {
            "Aracaju", "Belém", "Belo Horizonte", "Boa Vista", "Brasília", "Campinas", "Campo Grande",
            "Cuiabá", "Curitiba", "Duque de Caxias", "Florianópolis", "Fortaleza", "Goiânia", "Guarulhos",
            "João Pessoa", "Macapá", "Maceió", "Manaus", "Natal", "Palmas", "Porto Alegre", "Porto Velho",
            "Recife", "Ribeirão Preto", "Rio Branco", "Rio de Janeiro", "Salvador", "Santos",
            "São Gonçalo", "São Luís", "São Paulo", "Sorocaba", "Teresina", "Uberlândia", "Vitória"};
}
