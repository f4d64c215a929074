/*
 * Binds the custom_exo_player_control_view layout, a ConstraintLayout root, to 28 typed child
 * views. inflate builds the view tree and hands it to bind. bind looks up all 28 children and
 * returns a binding only when every one is present; otherwise it throws, naming the first missing
 * ID. Seven of the IDs resolve through the ExoPlayer UI library's R class and the other twenty-one
 * through the app's own R class, so the layout must declare each child under the matching ID.
 */
package com.selrelio.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrelio.player.R;

public final class CustomExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * Five CardViews named one to five, each its own field and lookup; adding a sixth means a new
   * field, constructor parameter, lookup and argument.
   */
  @NonNull
  public final CardView cardFive;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ImageView exoCast;

  @NonNull
  public final ImageView exoDlna;

  /**
   * exoDuration through exoRew are found by the ExoPlayer UI library's IDs, not the app's; see the
   * lookups in bind.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as plain View, so any view class at that ID satisfies the binding; a caller needing a
   * subtype must cast it.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageView exoSound;

  @NonNull
  public final ImageView exoTrackSelectionView;

  /**
   * five, four, one, three and two are five ConstraintLayouts, held separately from the cardX
   * CardViews and serverX TextViews with the same number words.
   */
  @NonNull
  public final ConstraintLayout five;

  @NonNull
  public final ConstraintLayout four;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout one;

  /**
   * Five server TextViews, looked up in alphabetical field order like every other field, so
   * serverFive is checked before serverOne.
   */
  @NonNull
  public final TextView serverFive;

  @NonNull
  public final TextView serverFour;

  @NonNull
  public final TextView serverOne;

  @NonNull
  public final TextView serverThree;

  @NonNull
  public final TextView serverTwo;

  @NonNull
  public final ConstraintLayout three;

  @NonNull
  public final ConstraintLayout two;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CustomExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barLayout, @NonNull CardView cardFive, @NonNull CardView cardFour,
      @NonNull CardView cardOne, @NonNull CardView cardThree, @NonNull CardView cardTwo,
      @NonNull ImageView exoCast, @NonNull ImageView exoDlna, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull ImageButton exoRew, @NonNull ImageView exoSound,
      @NonNull ImageView exoTrackSelectionView, @NonNull ConstraintLayout five,
      @NonNull ConstraintLayout four, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout one, @NonNull TextView serverFive, @NonNull TextView serverFour,
      @NonNull TextView serverOne, @NonNull TextView serverThree, @NonNull TextView serverTwo,
      @NonNull ConstraintLayout three, @NonNull ConstraintLayout two) {
    // Plain reference assignments: the binding stores the views it was given and copies nothing.
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.exoCast = exoCast;
    this.exoDlna = exoDlna;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRew = exoRew;
    this.exoSound = exoSound;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.five = five;
    this.four = four;
    this.linearLayout = linearLayout;
    this.one = one;
    this.serverFive = serverFive;
    this.serverFour = serverFour;
    this.serverOne = serverOne;
    this.serverThree = serverThree;
    this.serverTwo = serverTwo;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no parent layout params and nothing to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; attaching happens next only if requested, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's ID, skipping
    // the return, and the code after the block turns id into the error message.
    missingId: {
      // Lookups run in alphabetical field order, so if cardTwo and two were both missing, the
      // error would name cardTwo, which is checked first.
      id = R.id.bar_layout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.cardFive;
      CardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.cardFour;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.cardOne;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardThree;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.exo_cast;
      ImageView exoCast = ViewBindings.findChildViewById(rootView, id);
      if (exoCast == null) {
        break missingId;
      }

      id = R.id.exo_dlna;
      ImageView exoDlna = ViewBindings.findChildViewById(rootView, id);
      if (exoDlna == null) {
        break missingId;
      }

      // From here through exo_rew the IDs come from the ExoPlayer UI library's R class, so these
      // seven children must carry exactly those ID values.
      id = com.google.android.exoplayer2.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // Back to the app's R class: exo_sound and exo_track_selection_view resolve there despite
      // their exo prefix.
      id = R.id.exo_sound;
      ImageView exoSound = ViewBindings.findChildViewById(rootView, id);
      if (exoSound == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      ImageView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      id = R.id.five;
      ConstraintLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ConstraintLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.one;
      ConstraintLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.serverFive;
      TextView serverFive = ViewBindings.findChildViewById(rootView, id);
      if (serverFive == null) {
        break missingId;
      }

      id = R.id.serverFour;
      TextView serverFour = ViewBindings.findChildViewById(rootView, id);
      if (serverFour == null) {
        break missingId;
      }

      id = R.id.serverOne;
      TextView serverOne = ViewBindings.findChildViewById(rootView, id);
      if (serverOne == null) {
        break missingId;
      }

      id = R.id.serverThree;
      TextView serverThree = ViewBindings.findChildViewById(rootView, id);
      if (serverThree == null) {
        break missingId;
      }

      id = R.id.serverTwo;
      TextView serverTwo = ViewBindings.findChildViewById(rootView, id);
      if (serverTwo == null) {
        break missingId;
      }

      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      ConstraintLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many arguments share a type
      // (seven TextViews, five CardViews, five ConstraintLayouts), so a swap would still compile
      // but put views in the wrong fields.
      return new CustomExoPlayerControlViewBinding((ConstraintLayout) rootView, barLayout, cardFive,
          cardFour, cardOne, cardThree, cardTwo, exoCast, exoDlna, exoDuration, exoFfwd, exoPause,
          exoPlay, exoPosition, exoProgressPlaceholder, exoRew, exoSound, exoTrackSelectionView,
          five, four, linearLayout, one, serverFive, serverFour, serverOne, serverThree, serverTwo,
          three, two);
    }
    // Reached only by a break; getResourceName gives the failed ID in package:id/name form, for
    // example ending in id/bar_layout when bar_layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of building a partial binding keeps every @NonNull field truly
    // non-null once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
