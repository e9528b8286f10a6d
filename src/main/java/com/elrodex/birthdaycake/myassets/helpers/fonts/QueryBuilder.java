package com.elrodex.birthdaycake.myassets.helpers.fonts;

/**
 * Builds the query string of a downloadable-font request for one family, e.g.
 * "name=Lobster&weight=400&width=100&italic=0.0&besteffort=true", with the defaults of Constants.
 */
public class QueryBuilder {
    private final String familyName;

    public QueryBuilder(String familyName) {
        this.familyName = familyName;
    }

    public String build() {
        return "name=" + familyName
                + "&weight=" + Constants.WEIGHT_DEFAULT
                + "&width=" + Constants.WIDTH_DEFAULT
                + "&italic=" + Constants.ITALIC_DEFAULT
                + "&besteffort=true";
    }
}
