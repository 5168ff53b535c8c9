/*
 * onCreate wires the tab clicks, a red-dot broadcast receiver and the config request, but the tab
 * fragments are built only when the config arrives. showTab reads fragments, which stays null
 * until getDataSuccess, so showTab must not run before then; the tab bar is made visible at that
 * point. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.yy.tool.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.lib.util.UserManager;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.ConfigResponse;
import com.yy.tool.R;
import com.yy.tool.fragment.ImageFragment;
import com.yy.tool.fragment.MsgFragment;
import com.yy.tool.fragment.MyFragment;
import com.yy.tool.mvp.config.ConfigPresenter;
import com.yy.tool.mvp.config.ConfigView;

/**
 * The start screen. It loads the config; on success it keeps it in UserManager and shows the
 * tools, messages and me tabs (all three added, one shown). MsgFragment's broadcast shows or hides
 * the dot on the messages tab.
 */
public class MainActivity extends BaseActivity implements ConfigView {

    /**
     * Action of the red-dot broadcast. Its boolean extra isShow chooses between visible and gone.
     */
    public static final String ACTION_SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";

    public Fragment[] fragments;

    public View redDot;

    public BroadcastReceiver redDotReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing isShow extra counts as false and hides the dot. GONE also removes the
            // dot's layout space.
            redDot.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        redDot = findViewById(R.id.message_red_dot);
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tab_tools:
                        showTab(0);
                        break;
                    case R.id.tab_message:
                        showTab(1);
                        break;
                    case R.id.tab_mine:
                        showTab(2);
                        break;
                }
            }
        };
        findViewById(R.id.tab_tools).setOnClickListener(tabListener);
        findViewById(R.id.tab_message).setOnClickListener(tabListener);
        findViewById(R.id.tab_mine).setOnClickListener(tabListener);
        IntentFilter filter = new IntentFilter(ACTION_SHOW_MESSAGE_RED);
        // From API 33 the export flag can be passed. Not exported limits delivery to broadcasts
        // sent by this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(redDotReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(redDotReceiver, filter);
        }
        // This activity is passed as the ConfigView, so the results arrive in getDataSuccess or
        // getDataFailed.
        new ConfigPresenter(this).getConfigData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. A receiver left registered would keep the
        // destroyed activity referenced.
        unregisterReceiver(redDotReceiver);
    }

    /**
     * Shows the fragment at index (0 tools, 1 messages, 2 me) and hides the other two.
     */
    public final void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three fragments are set in one transaction, so showTab(1) shows messages and hides
        // tools and me together. An index outside 0 to 2 hides every tab.
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        UserManager.setConfig(configResponse);
        // The array order fixes the tab indexes that showTab and the click listener use.
        fragments = new Fragment[]{new ImageFragment(), new MsgFragment(), new MyFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // All fragments are added once and kept. Switching tabs only shows and hides them, so
            // each tab keeps its state.
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.commit();
        // showTab commits a second transaction after the add. Both run in commit order, so tools
        // ends up visible.
        showTab(0);
        findViewById(R.id.tab_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFailed(String msg) {
        // A failed load only shows the message: no tabs are created and no retry happens here.
        showMessage(msg);
    }

    /**
     * The progress callbacks are empty, so no loading indicator appears during the config request.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
