/*
 * Renders chat conversations as list rows from the custom-element payload of each conversation's
 * last message. Both bind paths decode that payload as JSON into MyMessage and choose which
 * participant to show by whether the local user sent the last message. They then fill the avatar,
 * nickname, unread badge, time and a one-line preview chosen by content type. convert does full
 * binds through bindUserInfo, while convertPayloads handles partial updates and reloads the avatar
 * only when no payloads are given.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.tool.R;

import app.base.common.ImageTransformation;
import app.base.common.TimeUtils;
import com.base.lib.util.JsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Glide request host and avatar-transformation context for every bind.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        // Only the first element of the last message is read, and it is cast to a custom element.
        // Its raw bytes are decoded with the platform default charset, which on Android is UTF-8,
        // before JSON parsing.
        TIMCustomElem elem =  (TIMCustomElem)item.getLastMsg().getElement(0);
        MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()),MyMessage.class);
        // When the local user sent the last message the row shows toUser; otherwise it shows
        // chatUser.
        if (item.getLastMsg().isSelf()){
            bindUserInfo(helper, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        }else {
            bindUserInfo(helper, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }

        // The second argument is true only for a non-zero unread count, so the badge shows only
        // when something is unread. For example, 0 gives false and 4 gives true. The count text is
        // set in both cases.
        helper.setGone(R.id.count,item.getUnreadMessageNum() == 0 ? false:true);
        helper.setText(R.id.count,String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeUtils.formatTime(item.getLastMsg().timestamp() * 1000));

        // 0 and 5 carry plain text, 2 is a picture, 3 is voice, 6 is a text tip
        switch (myMessage.getContentType()){
            case 0:
            case 5:
                helper.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 6:
                // For tips the content field holds a second JSON document, which is parsed into
                // TextTipChat so that only its content text is shown.
                TextTipChat textTipChat = JsonUtils.fromJson(myMessage.getContent(),TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            // Unknown content types show a fixed notice text instead of failing.
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;

        }

    }

    /**
     * Loads the face URL into iv_head with Glide's memory cache left enabled and the shared
     * ImageTransformation applied, then sets the nickname.
     */
    public final void bindUserInfo(BaseViewHolder helper, String face, String nick) {
        Glide.with(context).load(face).skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new ImageTransformation(context, 10)))
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.nick, nick);
    }


    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        TIMCustomElem elem =  (TIMCustomElem)item.getLastMsg().getElement(0);
        MyMessage myMessage = JsonUtils.fromJson(new String(elem.getData()),MyMessage.class);
        if (item.getLastMsg().isSelf()){
            // An empty payload list means a full rebind, so the avatar is loaded. A non-empty list
            // only refreshes the nickname and keeps the current avatar image without a new Glide
            // request.
            if (payloads.isEmpty()){
                Glide.with(context).load(myMessage.getToUser().getFace()).skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new ImageTransformation(context, 10)))
                        .into((ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            }else {
                helper.setText(R.id.nick,myMessage.getToUser().getNick());
            }
        }else {
            if (payloads.isEmpty()){
                Glide.with(context).load(myMessage.getChatUser().getFace()).skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(new ImageTransformation(context, 10)))
                        .into((ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            }else {
                helper.setText(R.id.nick,myMessage.getChatUser().getNick());
            }
        }
        helper.setGone(R.id.count,item.getUnreadMessageNum() == 0 ? false:true);
        helper.setText(R.id.count,String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeUtils.formatTime(item.getLastMsg().timestamp() * 1000));
        switch (myMessage.getContentType()){
            case 0:
            case 5:
                helper.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 3:
                helper.setText(R.id.content, "[语音]");
                break;
            case 2:
                helper.setText(R.id.content, "[图片]");
                break;
            case 6:
                TextTipChat textTipChat = JsonUtils.fromJson(myMessage.getContent(),TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }
}
