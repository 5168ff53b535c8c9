/*
 * Gson model holding the text of a tip message's content.
 */
package com.yy.chat.model.chat;

/**
 * Content of a text tip message (content type 6).
 */
public class TextTipChat {
    public String content;

    public String getContent() {
        return content;
    }
}
