// Stand-in for BGABaseAdapter's cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder: only its type is named
// (by the dummy data-binding layout's binding), nothing is called on it.
package cn.bingoogolapple.androidcommon.adapter;

public class BGABindingViewHolder {
}
