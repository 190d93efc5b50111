/*
 * Holds title, content, scope and target strings. Only content has a getter, while toString prints
 * all four, with title first.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class SSEBean implements Serializable {

    private String content;
    private String scope;
    private String target;
    private String title;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "IntimacyBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", scope='" + scope + '\'' +
                ", target='" + target + '\'' +
                '}';
    }
}
