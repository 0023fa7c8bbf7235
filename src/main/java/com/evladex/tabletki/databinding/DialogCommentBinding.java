/*
 * Holds the views of the comment dialog and the comment string, and inflates the dialog_comment
 * layout into this binding through inflate.
 */
package com.evladex.tabletki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.R;
import com.evladex.tabletki.base.custom_views.CustomMultiLineEditText;

/**
 * Views of R.layout.dialog_comment; the comment variable (BR 17) fills etComment.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  public String mComment;

  public final Button btnCancel;

  public final Button btnSave;

  public final CustomMultiLineEditText etComment;

  public final TextView tvDelete;

  public DialogCommentBinding(Object _bindingComponent, View _root, Button btnCancel,
      Button btnSave, CustomMultiLineEditText etComment, TextView tvDelete) {
    // No observed local fields are reserved: mComment is a plain String, so a new comment reaches
    // the views only through setComment.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etComment = etComment;
    this.tvDelete = tvDelete;
  }

  public abstract void setComment(String comment);

  public static DialogCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
