/*
 * Main screen of the app. It binds the proxy manager layout, observes ProxyManagerViewModel's
 * proxy state and its two validity flags, and forwards taps on the toggle, theme and info buttons
 * to it. The view model comes from Hilt's fragment factory, which depends on the injection done in
 * onAttach. The proxy state drives the status text, the toggle icon and the address and port
 * fields, while the flags set or clear the field errors.
 */
package com.renvalix.create.proxytoggle.feature.manager.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.renvalix.create.proxytoggle.R;
import com.renvalix.create.proxytoggle.databinding.FragmentProxyManagerBinding;
import com.renvalix.create.proxytoggle.feature.manager.viewmodel.ProxyManagerViewModel;
import com.renvalix.create.proxytoggle.model.Proxy;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class ProxyManagerFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Hilt's manager for this fragment's component; it is reached through generatedComponent.
   */
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private FragmentProxyManagerBinding binding;

  private ProxyManagerViewModel viewModel;

  public ProxyManagerFragment() {
    super(R.layout.fragment_proxy_manager);
  }

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // The fragment component hangs off the host activity's component, so injection waits until
    // super.onAttach has attached the fragment.
    super.onAttach(context);
    ((ProxyManagerFragment_GeneratedInjector) generatedComponent()).injectProxyManagerFragment(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Makes the ViewModelProvider in onViewCreated build ProxyManagerViewModel through Hilt
    // instead of the default no-argument factory.
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The superclass constructor's layout id has already inflated the view, so this only binds to
    // it.
    binding = FragmentProxyManagerBinding.bind(view);
    viewModel = new ViewModelProvider(this).get(ProxyManagerViewModel.class);
    // Observing with the view lifecycle owner stops delivery once the view is destroyed and avoids
    // stacking observers when the view is created again.
    viewModel.getProxyState().observe(getViewLifecycleOwner(), this::showProxy);
    // A null error clears the message. Both flags start true, so no error shows before the first
    // toggle.
    viewModel.isAddressValid().observe(getViewLifecycleOwner(),
        valid -> binding.inputLayoutAddress.setError(valid ? null : getString(R.string.invalid_address)));
    viewModel.isPortValid().observe(getViewLifecycleOwner(),
        valid -> binding.inputLayoutPort.setError(valid ? null : getString(R.string.invalid_port)));
    // The field texts are read at tap time; the view model decides whether to turn the proxy off
    // or to validate them.
    binding.toggle.setOnClickListener(v -> viewModel.toggleProxy(
        text(binding.inputLayoutAddress), text(binding.inputLayoutPort)));
    binding.themeMode.setOnClickListener(v -> viewModel.switchTheme());
    binding.info.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
        .setMessage(R.string.info_message)
        .setPositiveButton(android.R.string.ok, null)
        .show());
  }

  /**
   * While the proxy is off, the fields hold the last used one.
   */
  private void showProxy(Proxy proxy) {
    Proxy shown = proxy.isEnabled() ? proxy : viewModel.getLastUsedProxy();
    binding.status.setText(
        proxy.isEnabled() ? R.string.proxy_status_enabled : R.string.proxy_status_disabled);
    binding.toggle.setImageResource(
        proxy.isEnabled() ? R.drawable.ic_toggle_on : R.drawable.ic_toggle_off);
    // Each state update overwrites whatever the user has typed.
    binding.inputLayoutAddress.getEditText().setText(shown.address);
    binding.inputLayoutPort.getEditText().setText(shown.port);
  }

  private static String text(TextInputLayout inputLayout) {
    return inputLayout.getEditText().getText().toString();
  }
}
