/*
 * Wraps an inflated fragment_personal layout and gives callers typed, non-null references to 37 of
 * its child views, so they need no lookups of their own. Callers either use an inflate overload,
 * which inflates the layout and hands its root to bind, or call bind directly on a view inflated
 * elsewhere. bind looks up each id under the root in a fixed order. On the first id it cannot
 * find, it throws with that id's resource name instead of building the object. Once built, the
 * instance holds only final references and does no further work.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.MSwitch;

/**
 * Only bind can create an instance, because the constructor is private, so every public field is a
 * view that bind actually found under the root.
 */
public final class FragmentPersonalBinding implements ViewBinding {
    /**
     * The view passed to bind, stored after a cast to ConstraintLayout; getRoot returns this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the cl_parent id under the root; like every field below, it is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final DefaultTextView inviteGo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadiusImageView riAvatar;

    @NonNull
    public final Space spaceClose;

    @NonNull
    public final Space spaceTitle;

    /**
     * The four MSwitch fields come from the switch_dm, switch_gxhts, switch_yx and switch_yy ids;
     * bind checks only that each one exists and has this type, not its checked state.
     */
    @NonNull
    public final MSwitch switchDm;

    @NonNull
    public final MSwitch switchGxhts;

    @NonNull
    public final MSwitch switchYx;

    @NonNull
    public final MSwitch switchYy;

    @NonNull
    public final DefaultTextView title;

    /**
     * The DefaultTextView fields from here to tvZhuxiao map one to one onto tv_-prefixed ids, and
     * bind looks them up in this same order.
     */
    @NonNull
    public final DefaultTextView tvDm;

    @NonNull
    public final DefaultTextView tvGxhts;

    @NonNull
    public final DefaultTextView tvInvite;

    @NonNull
    public final DefaultTextView tvInviteCode;

    @NonNull
    public final DefaultTextView tvLevel;

    @NonNull
    public final DefaultTextView tvLogout;

    @NonNull
    public final DefaultTextView tvLxwm;

    @NonNull
    public final DefaultTextView tvName;

    @NonNull
    public final DefaultTextView tvQq;

    @NonNull
    public final DefaultTextView tvYhxy;

    @NonNull
    public final DefaultTextView tvYszc;

    @NonNull
    public final DefaultTextView tvYx;

    @NonNull
    public final DefaultTextView tvYy;

    @NonNull
    public final DefaultTextView tvZhuxiao;

    /**
     * view0 to view7 and the four view-prefixed fields after them are typed as plain View, so a
     * widget of any class under those ids satisfies bind, and callers get only View methods unless
     * they cast.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View viewInvite;

    @NonNull
    public final View viewLxwm;

    @NonNull
    public final View viewYhxy;

    @NonNull
    public final View viewYsxy;

    /**
     * Stores its arguments without checking them; each field's non-null guarantee rests on bind
     * having tested every lookup first. The argument order must match the call in bind, because
     * many parameters share a type and a swap would still compile.
     */
    private FragmentPersonalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull DefaultTextView inviteGo,
            @NonNull ImageView ivClose, @NonNull RadiusImageView riAvatar, @NonNull Space spaceClose,
            @NonNull Space spaceTitle, @NonNull MSwitch switchDm, @NonNull MSwitch switchGxhts,
            @NonNull MSwitch switchYx, @NonNull MSwitch switchYy, @NonNull DefaultTextView title,
            @NonNull DefaultTextView tvDm, @NonNull DefaultTextView tvGxhts,
            @NonNull DefaultTextView tvInvite, @NonNull DefaultTextView tvInviteCode,
            @NonNull DefaultTextView tvLevel, @NonNull DefaultTextView tvLogout,
            @NonNull DefaultTextView tvLxwm, @NonNull DefaultTextView tvName,
            @NonNull DefaultTextView tvQq, @NonNull DefaultTextView tvYhxy,
            @NonNull DefaultTextView tvYszc, @NonNull DefaultTextView tvYx,
            @NonNull DefaultTextView tvYy, @NonNull DefaultTextView tvZhuxiao, @NonNull View view0,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5, @NonNull View view6, @NonNull View view7,
            @NonNull View viewInvite, @NonNull View viewLxwm, @NonNull View viewYhxy,
            @NonNull View viewYsxy) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.inviteGo = inviteGo;
        this.ivClose = ivClose;
        this.riAvatar = riAvatar;
        this.spaceClose = spaceClose;
        this.spaceTitle = spaceTitle;
        this.switchDm = switchDm;
        this.switchGxhts = switchGxhts;
        this.switchYx = switchYx;
        this.switchYy = switchYy;
        this.title = title;
        this.tvDm = tvDm;
        this.tvGxhts = tvGxhts;
        this.tvInvite = tvInvite;
        this.tvInviteCode = tvInviteCode;
        this.tvLevel = tvLevel;
        this.tvLogout = tvLogout;
        this.tvLxwm = tvLxwm;
        this.tvName = tvName;
        this.tvQq = tvQq;
        this.tvYhxy = tvYhxy;
        this.tvYszc = tvYszc;
        this.tvYx = tvYx;
        this.tvYy = tvYy;
        this.tvZhuxiao = tvZhuxiao;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.viewInvite = viewInvite;
        this.viewLxwm = viewLxwm;
        this.viewYhxy = viewYhxy;
        this.viewYsxy = viewYsxy;
    }

    /**
     * Returns the exact view that was passed to bind, already typed as ConstraintLayout, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent, LayoutInflater builds no
     * LayoutParams from the root element's layout_ attributes, so the root has none until a
     * container gives it some.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since a true flag leads to addView
     * being called on it.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent without adding the view, so the returned view is the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_personal, parent, false);
        if (attachToParent) {
            // Adding the view here, after inflation, attaches it just as attachToRoot true would,
            // while root still refers to the layout root that bind needs.
            parent.addView(root);
        }
        // Every path that builds a binding goes through bind, so a layout missing an id fails here
        // on inflate as well.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all 37 ids, whatever inflated it; the root itself must
     * be a ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup; it is declared outside the labeled block so the
        // code after the block can still read the id that failed.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw; the
        // label shares its name with the String below, which Java allows because labels have their
        // own namespace.
        missingId: {
            // findViewById searches the root and all its descendants and returns null when no view
            // has the id; if the view it finds is of another class, the assignment throws
            // ClassCastException instead of yielding null.
            id = R.id.cl_parent;
            ConstraintLayout clParent = rootView.findViewById(id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.invite_go;
            DefaultTextView inviteGo = rootView.findViewById(id);
            if (inviteGo == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ri_avatar;
            RadiusImageView riAvatar = rootView.findViewById(id);
            if (riAvatar == null) {
                break missingId;
            }

            id = R.id.space_close;
            Space spaceClose = rootView.findViewById(id);
            if (spaceClose == null) {
                break missingId;
            }

            id = R.id.space_title;
            Space spaceTitle = rootView.findViewById(id);
            if (spaceTitle == null) {
                break missingId;
            }

            id = R.id.switch_dm;
            MSwitch switchDm = rootView.findViewById(id);
            if (switchDm == null) {
                break missingId;
            }

            id = R.id.switch_gxhts;
            MSwitch switchGxhts = rootView.findViewById(id);
            if (switchGxhts == null) {
                break missingId;
            }

            id = R.id.switch_yx;
            MSwitch switchYx = rootView.findViewById(id);
            if (switchYx == null) {
                break missingId;
            }

            id = R.id.switch_yy;
            MSwitch switchYy = rootView.findViewById(id);
            if (switchYy == null) {
                break missingId;
            }

            id = R.id.title;
            DefaultTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_dm;
            DefaultTextView tvDm = rootView.findViewById(id);
            if (tvDm == null) {
                break missingId;
            }

            id = R.id.tv_gxhts;
            DefaultTextView tvGxhts = rootView.findViewById(id);
            if (tvGxhts == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            DefaultTextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            DefaultTextView tvInviteCode = rootView.findViewById(id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_level;
            DefaultTextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            DefaultTextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_lxwm;
            DefaultTextView tvLxwm = rootView.findViewById(id);
            if (tvLxwm == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so the exception names only the first absent id: if
            // tv_name and view_3 were both absent, id would still hold R.id.tv_name at the break,
            // and view_3 would never be searched.
            id = R.id.tv_name;
            DefaultTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            DefaultTextView tvQq = rootView.findViewById(id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_yhxy;
            DefaultTextView tvYhxy = rootView.findViewById(id);
            if (tvYhxy == null) {
                break missingId;
            }

            id = R.id.tv_yszc;
            DefaultTextView tvYszc = rootView.findViewById(id);
            if (tvYszc == null) {
                break missingId;
            }

            id = R.id.tv_yx;
            DefaultTextView tvYx = rootView.findViewById(id);
            if (tvYx == null) {
                break missingId;
            }

            id = R.id.tv_yy;
            DefaultTextView tvYy = rootView.findViewById(id);
            if (tvYy == null) {
                break missingId;
            }

            id = R.id.tv_zhuxiao;
            DefaultTextView tvZhuxiao = rootView.findViewById(id);
            if (tvZhuxiao == null) {
                break missingId;
            }

            id = R.id.view_0;
            View view0 = rootView.findViewById(id);
            if (view0 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view_6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view_7;
            View view7 = rootView.findViewById(id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view_invite;
            View viewInvite = rootView.findViewById(id);
            if (viewInvite == null) {
                break missingId;
            }

            id = R.id.view_lxwm;
            View viewLxwm = rootView.findViewById(id);
            if (viewLxwm == null) {
                break missingId;
            }

            id = R.id.view_yhxy;
            View viewYhxy = rootView.findViewById(id);
            if (viewYhxy == null) {
                break missingId;
            }

            id = R.id.view_ysxy;
            View viewYsxy = rootView.findViewById(id);
            if (viewYsxy == null) {
                break missingId;
            }

            // Reached only when all 37 lookups succeed; nothing earlier checks the root's class,
            // so a root of another class fails at this cast even though every child was found.
            return new FragmentPersonalBinding((ConstraintLayout) rootView, clParent, inviteGo,
                    ivClose, riAvatar, spaceClose, spaceTitle, switchDm, switchGxhts, switchYx,
                    switchYy, title, tvDm, tvGxhts, tvInvite, tvInviteCode, tvLevel, tvLogout,
                    tvLxwm, tvName, tvQq, tvYhxy, tvYszc, tvYx, tvYy, tvZhuxiao, view0, view1,
                    view2, view3, view4, view5, view6, view7, viewInvite, viewLxwm, viewYhxy,
                    viewYsxy);
        }
        // Turns the failed integer id into its full resource name, in the package:type/entry form,
        // so the message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
