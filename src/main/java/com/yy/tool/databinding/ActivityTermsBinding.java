/*
 * Declares the typed view handles for the terms screen's generated binding. A concrete subclass
 * finds the views and passes them to this constructor, which forwards the root and local field
 * count to ViewDataBinding and keeps only the title and page view.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The terms screen's title and page view. The title bar is taken but not kept.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleBar, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webView = webView;
  }
}
