/*
 * Accumulates head and body markup in two builders the caller appends to directly, then wraps them
 * in a page with a UTF-8 charset, a device-width viewport and an optional base tag. The parts
 * persist across build calls until reset.
 */
package com.dm.library.util;

/**
 * Builds a UTF-8 HTML page from head and body parts appended by the caller.
 */
public class HtmlBuilder {

    private StringBuilder head = new StringBuilder();
    private StringBuilder body = new StringBuilder();
    private String baseUrl;

    public void reset() {
        head = new StringBuilder();
        body = new StringBuilder();
        // New builders are swapped in, so ones fetched earlier from head() or body() no longer
        // feed build.
        baseUrl = null;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public StringBuilder head() {
        // Returns the live builder, so appends show in the next build.
        return head;
    }

    public StringBuilder body() {
        return body;
    }

    public String build() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset='utf-8'/>")
                .append("<meta name='viewport' content='width=device-width,initial-scale=1'/>");
        if (baseUrl != null) {
            // Placed before the caller's head content so relative URLs in the page resolve against
            // baseUrl.
            html.append("<base href='").append(baseUrl).append("'/>");
        }
        return html.append(head).append("</head><body>").append(body).append("</body></html>").toString();
    }
}
