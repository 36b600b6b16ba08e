/*
 * Carries the name, account, title, subtitle, hint and note strings for one request, with a getter
 * and a setter for each field. Three constructors set progressively more of them. Any field a
 * constructor leaves unset keeps its initial value.
 */
package com.albeza.albeza_v2.model;

public class RequestParams {
    /**
     * Field initializers run before each constructor body, so a constructor that assigns these
     * fields replaces the empty defaults, even with a null argument.
     */
    private String hint = "" ,note = "";
    /**
     * name and account have no initializer, but every constructor assigns both from its arguments.
     */
    private String name ,account ,title = "",subtitle = "";

    public RequestParams(String name, String account,String title,String subtitle) {
        this.name = name;
        this.account = account;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * This constructor assigns all six fields, so none keeps its default.
     */
    public RequestParams(String name, String account,String title,String subtitle, String hint, String note) {
        this.name = name;
        this.account = account;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.note = note;
    }

    /**
     * With only name and account given, title, subtitle, hint and note stay as empty strings. For
     * example, getTitle() then returns an empty string rather than null.
     */
    public RequestParams(String name, String account) {
        this.name = name;
        this.account = account;
    }
    public String getName() {
        return name;
    }

    /**
     * The setters store whatever they receive, including null, with no checks.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
