/*
 * Gson model of a chat message: type codes, content that is either plain text or further JSON, and
 * the sender and recipient users.
 */
package com.yy.chat.model;

import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * A chat message as sent in a TIMCustomElem, as JSON.
 */
public class MyMessage {
    public int messageType;
    /**
     * contentType decides how content is parsed. For example, type 6 content is the JSON of a
     * TextTipChat.
     */
    public int contentType;
    /**
     * Plain text, or JSON text for structured content types.
     */
    public String content;
    public UserVo chatUser;
    public UserVo toUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
