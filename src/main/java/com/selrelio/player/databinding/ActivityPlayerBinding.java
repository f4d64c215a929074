/*
 * Binds the activity_player layout to typed fields: an ExoPlayer PlayerView, a loading ProgressBar
 * and an error TextView under a ConstraintLayout root. inflate builds the view tree and forwards
 * its root to bind. bind resolves the three children by id and either returns a complete binding
 * or throws a NullPointerException naming the first view not found.
 */
package com.selrelio.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selrelio.player.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoError;

  @NonNull
  public final ProgressBar exoLoadingProgress;

  @NonNull
  public final PlayerView videoView;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exoError,
      @NonNull ProgressBar exoLoadingProgress, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.exoError = exoError;
    this.exoLoadingProgress = exoLoadingProgress;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the root is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run exo_error, exo_loading_progress, video_view; if only video_view is absent, id is
    // R.id.video_view when the block is left.
    missingId: {
      id = R.id.exo_error;
      TextView exoError = ViewBindings.findChildViewById(rootView, id);
      if (exoError == null) {
        break missingId;
      }

      id = R.id.exo_loading_progress;
      ProgressBar exoLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoLoadingProgress == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached once all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, exoError, exoLoadingProgress,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
