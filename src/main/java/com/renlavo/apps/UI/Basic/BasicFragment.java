package com.renlavo.apps.UI.Basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab and list fragments. The loading dialog and toasts are the hosting activity's.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called by MainActivity when this tab is shown again.
     */
    public abstract void reShow();

    public void showLoading() {
        ((BasicActivity) context).showLoading();
    }

    public void dismissLoading() {
        ((BasicActivity) context).dismissLoading();
    }

    public void showToast(String msg) {
        ((BasicActivity) context).showToast(msg);
    }
}
