/*
 * Binds the views of the proxy manager layout to typed fields. inflate turns the layout resource
 * into a view tree, bind looks up each of the six required child views by id, and the private
 * constructor stores them with the root. A missing view ends binding with a NullPointerException
 * naming the absent id, so callers get either a complete binding or none.
 */
package com.renvalix.create.proxytoggle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalix.create.proxytoggle.R;

public final class FragmentProxyManagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView info;

  public final TextInputLayout inputLayoutAddress;

  public final TextInputLayout inputLayoutPort;

  public final TextView status;

  public final ImageView themeMode;

  public final ImageView toggle;

  private FragmentProxyManagerBinding(ConstraintLayout rootView, ImageView info,
      TextInputLayout inputLayoutAddress, TextInputLayout inputLayoutPort,
      TextView status, ImageView themeMode, ImageView toggle) {
    this.rootView = rootView;
    this.info = info;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutPort = inputLayoutPort;
    this.status = status;
    this.themeMode = themeMode;
    this.toggle = toggle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProxyManagerBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  public static FragmentProxyManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added by hand below. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_proxy_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProxyManagerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup, and id still holds the failing
    // resource id there. Full success returns from inside the block and never reaches the error
    // code below it.
    missingId: {
      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.input_layout_address;
      TextInputLayout inputLayoutAddress = rootView.findViewById(id);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.input_layout_port;
      TextInputLayout inputLayoutPort = rootView.findViewById(id);
      if (inputLayoutPort == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.theme_mode;
      ImageView themeMode = rootView.findViewById(id);
      if (themeMode == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProxyManagerBinding((ConstraintLayout) rootView, info, inputLayoutAddress,
          inputLayoutPort, status, themeMode, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
