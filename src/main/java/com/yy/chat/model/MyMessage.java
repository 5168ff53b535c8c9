package com.yy.chat.model;

/**
 * A chat message as sent in a TIMCustomElem, as JSON.
 */
public class MyMessage {
    public int messageType;
    public int contentType;
    /**
     * Plain text, or JSON text for structured content types.
     */
    public String content;
    public ChatUser chatUser;
    public ChatUser toUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public ChatUser getToUser() {
        return toUser;
    }

    public static class ChatUser {
        public long userId;
        public String nick;
        public String face;

        public long getUserId() {
            return userId;
        }

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }
    }
}
