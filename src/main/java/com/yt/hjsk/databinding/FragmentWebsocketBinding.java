/*
 * Binds the fragment_websocket layout, whose root is a ConstraintLayout, to an object holding five
 * typed child views found by id, among them a Button, an EditText and a RecyclerView. The views
 * come either from inflate, which creates the hierarchy and passes the root on, or from a direct
 * bind call on an existing root. bind returns the object only after every id is found, and
 * otherwise throws an exception naming the first missing one.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class FragmentWebsocketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btSend;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlList;

    @NonNull
    public final TextView tvAnswer;

    /**
     * Stores the views without checks; bind has already made sure none is null.
     */
    private FragmentWebsocketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSend,
            @NonNull EditText editText, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout rlList, @NonNull TextView tvAnswer) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.editText = editText;
        this.recyclerview = recyclerview;
        this.rlList = rlList;
        this.tvAnswer = tvAnswer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebsocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebsocketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only, and attachToRoot false keeps the returned view as the
        // layout root; the addView call below needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_websocket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebsocketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_send;
            // These fields use plain android.widget types, so each view found must be an instance
            // of that class or a subclass, or the assignment throws ClassCastException.
            Button btSend = rootView.findViewById(id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_list;
            RelativeLayout rlList = rootView.findViewById(id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            return new FragmentWebsocketBinding((ConstraintLayout) rootView, btSend, editText,
                    recyclerview, rlList, tvAnswer);
        }
        // For a layout missing rl_list, the break follows the assignment of R.id.rl_list, so the
        // message names rl_list and tv_answer is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
