/*
 * Binds the activity_control layout to typed fields, so callers reach its image views, seek bars
 * and text views without doing their own lookups. The static inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind finds each required child by id and
 * builds the binding only when all of them are present. A missing child stops bind with a
 * NullPointerException naming that view's resource, so a returned binding has every field set.
 * Instances hold no state beyond these view references and are built only through bind.
 */
package com.selrelio.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrelio.player.R;

public final class ActivityControlBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to RelativeLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flVolume;

  @NonNull
  public final ImageView ivBackFast;

  @NonNull
  public final ImageView ivGoFast;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final RelativeLayout rlBoot;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvSeparate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityControlBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull FrameLayout flVolume, @NonNull ImageView ivBackFast, @NonNull ImageView ivGoFast,
      @NonNull ImageView ivMute, @NonNull ImageView ivNext, @NonNull ImageView ivPause,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPre, @NonNull ImageView ivVolume,
      @NonNull RelativeLayout rlBoot, @NonNull SeekBar sbProgress, @NonNull SeekBar sbVoice,
      @NonNull TextView tvCurrent, @NonNull TextView tvSeparate, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.flVolume = flVolume;
    this.ivBackFast = ivBackFast;
    this.ivGoFast = ivGoFast;
    this.ivMute = ivMute;
    this.ivNext = ivNext;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivVolume = ivVolume;
    this.rlBoot = rlBoot;
    this.sbProgress = sbProgress;
    this.sbVoice = sbVoice;
    this.tvCurrent = tvCurrent;
    this.tvSeparate = tvSeparate;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters but inflate returns the layout root rather than the parent; the root is then
    // added by hand. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated and existing views are checked the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and each stores its id before searching; if iv_mute were absent,
    // the four earlier checks pass, id holds R.id.iv_mute at the break, and the twelve later
    // lookups are skipped.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.fl_volume;
      FrameLayout flVolume = ViewBindings.findChildViewById(rootView, id);
      if (flVolume == null) {
        break missingId;
      }

      id = R.id.iv_back_fast;
      ImageView ivBackFast = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFast == null) {
        break missingId;
      }

      id = R.id.iv_go_fast;
      ImageView ivGoFast = ViewBindings.findChildViewById(rootView, id);
      if (ivGoFast == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.rl_boot;
      RelativeLayout rlBoot = ViewBindings.findChildViewById(rootView, id);
      if (rlBoot == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_separate;
      TextView tvSeparate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all seventeen children were found; the cast of rootView throws
      // ClassCastException instead of the missing-view error if the root is not a RelativeLayout.
      return new ActivityControlBinding((RelativeLayout) rootView, flPlay, flVolume, ivBackFast,
          ivGoFast, ivMute, ivNext, ivPause, ivPlay, ivPre, ivVolume, rlBoot, sbProgress, sbVoice,
          tvCurrent, tvSeparate, tvTitle, tvTotal);
    }
    // Turns the numeric id into its full package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
