package com.yy.tool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.base.core.constant.ContentType;
import lib.base.core.constant.MessageType;
import lib.base.core.mvp.view.BaseView;
import com.base.lib.util.JsonUtils;
import com.base.lib.util.LogUtils;
import com.base.lib.util.UserManager;
import lib.chat.message.mvp.listener.MessageListenerPresenter;
import lib.chat.message.mvp.listener.MessageListenerView;
import lib.chat.user.mvp.detail.UserDetailPresenter;
import lib.chat.user.mvp.detail.UserDetailView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.dialog.FreezeDlg;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.tool.R;
import com.yy.tool.adapter.MessageAdapter;
import com.yy.tool.mvp.freeze.FreezePresenter;
import com.yy.tool.mvp.freeze.FreezeView;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends Fragment implements UserDetailView,
        MessageListenerView,
        FreezeView,
        BaseView {
    public RecyclerView recyclerView;
    public List<TIMConversation> conversations = new ArrayList<>();
    public MessageAdapter adapter;
    public FreezePresenter freezePresenter;
    public UserDetailPresenter chatPresenter;
    public MessageListenerPresenter messagePresenter;
    public Activity hostActivity;
    public boolean needUserInfoRefresh;
    public boolean hasUnread = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.log("messageFragment onCreateView");
        View view = getLayoutInflater().inflate(R.layout.fragment_message, container, false);
        hostActivity = getActivity();
        while (hostActivity.getParent() != null) {
            hostActivity = hostActivity.getParent();
        }
        recyclerView = view.findViewById(R.id.rv_list);
        freezePresenter = new FreezePresenter(this);
        chatPresenter = new UserDetailPresenter(this);
        messagePresenter = new MessageListenerPresenter(this);
        messagePresenter.addMessageListener();
        reloadConversations();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messagePresenter.removeMessageListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        initAdapter();
    }

    /**
     * 初始化Adapter
     */
    public final void initAdapter() {
        View v = LayoutInflater.from(hostActivity).inflate(R.layout.view_empty_message, null, false);
        adapter = new MessageAdapter(R.layout.item_message, conversations, hostActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(v);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TIMCustomElem timCustomElem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                MyMessage myMessage = JsonUtils.fromJson(new String(timCustomElem.getData()), MyMessage.class);
                long userId;
                if (conversations.get(position).getLastMsg().isSelf()) {
                    userId = myMessage.getToUser().getUserId();
                } else {
                    userId = myMessage.getChatUser().getUserId();
                }
                //点进去以后，获取到最后一条消息，并标记为已读
                conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        chatPresenter.getUserDetail(UserManager.getInstance().getUserVo().getUserId(), userId);
                        MsgFragment.this.adapter.notifyItemChanged(position, "refreshSelf");
                        int unreadCount = 0;
                        for (TIMConversation timConversation : conversations) {
                            unreadCount += timConversation.getUnreadMessageNum();
                        }
                        MsgFragment.this.hasUnread = unreadCount > 0;
                        sendRedDotBroadcast();
                    }

                    @Override
                    public void onSuccess() {
                        chatPresenter.getUserDetail(UserManager.getInstance().getUserVo().getUserId(), userId);
                        MsgFragment.this.adapter.notifyItemChanged(position, "refreshSelf");
                        int unreadCount = 0;
                        for (TIMConversation timConversation : conversations) {
                            unreadCount += timConversation.getUnreadMessageNum();
                        }
                        MsgFragment.this.hasUnread = unreadCount > 0;
                        sendRedDotBroadcast();
                    }
                });
            }
        });
    }

    /**
     * 加载会话列表并统计未读消息
     */
    public final void loadConversations() {
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();// 获取会话列表
        if (null != list) {
            conversations.clear();
            conversations.addAll(list);
        }
        initAdapter();
        int unreadCount = 0;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
            } else {
                TIMCustomElem timCustomElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                MyMessage msg = JsonUtils.fromJson(new String(timCustomElem.getData()), MyMessage.class);
                if (msg.getMessageType() == MessageType.COMMAND.getValue() && msg.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
                    conversations.remove(i);
                    needUserInfoRefresh = true;
                } else {
                    //未读消息标记
                    unreadCount += conversation.getUnreadMessageNum();
                }
            }
        }
        //处理更新用户信息的消息
        if (needUserInfoRefresh) {
            long userId = UserManager.getInstance().getUserVo().getUserId();
            freezePresenter.getUser(userId, userId);
        }
        this.hasUnread = unreadCount > 0;
        sendRedDotBroadcast();
    }

    /**
     * 发送广播更新消息红点的显示状态
     */
    public final void sendRedDotBroadcast() {
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", hasUnread);
        hostActivity.sendBroadcast(intent);
    }

    /**
     * 更新消息列表
     */
    public final void reloadConversations() {
        loadConversations();
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        loadConversations();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestFailed(String result) {

    }

    @Override
    public void showError(String result) {

    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse userDetailResponse) {
        LogUtils.log("freezeSucc:" + JsonUtils.toJson(userDetailResponse));
        if (userDetailResponse.isFreeze()) {
            if (!UserManager.getInstance().isFreeze()) {
                new FreezeDlg(getContext(), UserManager.getConfig().getConfigVo().getFreezeHint()).show();
            }
        }
    }

    @Override
    public void getUserFreezeFailed(String message) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onRequestSuccess(NetWordResult response) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onUserDetailSuccess(UserDetailResponse response) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }
}
