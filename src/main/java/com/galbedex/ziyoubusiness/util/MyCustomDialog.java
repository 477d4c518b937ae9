/*
 * Shows a list dialog backed by a RecyclerView and supplies a selectable-row adapter for it. A
 * caller builds a DialogSelectAdapter over SelectBean items and passes it to getSimpleListDialog.
 * It then reads the choice back from getCurSel in single mode, or from each bean's isSel in multi
 * mode. A row click first updates that selection state, then rebinds every row, then forwards to
 * the optional listener.
 */
package com.galbedex.ziyoubusiness.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbedex.ziyoubusiness.R;

import java.io.Serializable;
import java.util.List;

public class MyCustomDialog {
    /**
     * @describe：普通list弹窗
     */
    public static Dialog getSimpleListDialog(Context context, BaseQuickAdapter adapter) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_list_alert, null);
        //创建Dialog
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        alertDialog.show();
        return alertDialog;
    }

    /**
     * 选择列表model
     *
     */
    public static class SelectBean implements Serializable {
        private String title;
        /**
         * Read only in multi-select mode; single mode tracks the choice by adapter position
         * instead.
         */
        boolean isSel = false;

        public SelectBean(String title) {
            this.title = title;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 重写adapter，实现多选和单选
     */
    public static class DialogSelectAdapter<T extends SelectBean> extends BaseQuickAdapter<T, BaseViewHolder> {
        private final OnItemClickListener mListener;
        /**
         * Position of the chosen row in single mode; -1 means nothing is chosen, so no row is
         * drawn selected until a click or setCurSel.
         */
        private int curSel = -1;
        private boolean isSample;

        public DialogSelectAdapter(List<T> data) {
            this(true, data, null);
        }

        public DialogSelectAdapter(List<T> data, OnItemClickListener listener) {
            this(true, data, listener);
        }

        public DialogSelectAdapter(boolean isSample, List<T> data, OnItemClickListener listener) {
            super(R.layout.dialog_list_select_item, data);
            this.isSample = isSample;
            mListener = listener;
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single mode only moves the index, so clicking the chosen row again keeps it
                    // chosen; multi mode flips the bean, so a second click on a selected row
                    // clears it.
                    if (isSample) {
                        curSel = position;
                    } else {
                        getData().get(position).setSel(!getData().get(position).isSel);
                    }
                    // Rebinds all rows because in single mode both the previously chosen row and
                    // the new one change state.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onItemClick(adapter, view, position);
                    }
                }
            });
        }

        /**
         * Does not refresh the list, so the change shows only on the next bind; set it before the
         * dialog shows or call notifyDataSetChanged afterwards.
         */
        public void setCurSel(int curSel) {
            this.curSel = curSel;
        }

        public int getCurSel() {
            return curSel;
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            helper.setText(R.id.tv_title, item.getTitle());
            if (isSample) {
                helper.getView(R.id.tv_title).setSelected(curSel == helper.getAdapterPosition());
            } else {
                helper.getView(R.id.tv_title).setSelected(item.isSel);

            }
        }
    }

}
