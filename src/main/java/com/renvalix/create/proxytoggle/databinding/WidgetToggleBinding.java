/*
 * Binds the five required views of the toggle widget layout to typed fields on a RelativeLayout
 * root. inflate builds the view tree and bind finds each child by id, in a fixed order. The first
 * id that is not found is reported by resource name in a NullPointerException, so no partly filled
 * binding is ever returned.
 */
package com.renvalix.create.proxytoggle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renvalix.create.proxytoggle.R;

public final class WidgetToggleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView address;

  public final TextView port;

  public final ImageView settings;

  public final TextView status;

  public final ImageView toggle;

  private WidgetToggleBinding(RelativeLayout rootView, TextView address,
      TextView port, ImageView settings, TextView status,
      ImageView toggle) {
    this.rootView = rootView;
    this.address = address;
    this.port = port;
    this.settings = settings;
    this.status = status;
    this.toggle = toggle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WidgetToggleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetToggleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. A true attachToParent with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.widget_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetToggleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the view that was not found. The getResourceName
    // call below turns that id into a readable name for the message.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.port;
      TextView port = rootView.findViewById(id);
      if (port == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown.
      return new WidgetToggleBinding((RelativeLayout) rootView, address, port, settings, status,
          toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
