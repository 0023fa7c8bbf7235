/*
 * Declares the typed view fields and item holder for the tutorial video layout, while a subclass
 * supplies setItem and the binding pass. inflate builds the concrete instance through the data
 * binding library using its default component.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evladex.tabletki.core.domain.TutorialItemDomain;

public abstract class ItemTutorialVideoBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // This zero, and the zero passed to the superclass constructor, mean the binding observes no
    // observable fields of its own.
    LOCAL_FIELD_COUNT = 0;
  }

  public final StyledPlayerView video;

  public final TextView description;

  public final TextView title;

  /**
   * Written by the subclass's setItem and returned by getItem; it is null until set.
   */
  public TutorialItemDomain mItem;

  public ItemTutorialVideoBinding(Object _bindingComponent, View _root,
      StyledPlayerView video, TextView description, TextView title) {
    super(_bindingComponent, _root, 0);
    this.video = video;
    this.description = description;
    this.title = title;
  }

  public abstract void setItem(TutorialItemDomain item);

  public TutorialItemDomain getItem() {
    return mItem;
  }

  public static ItemTutorialVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTutorialVideoBinding>inflateInternal(inflater, R.layout.item_tutorial_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
