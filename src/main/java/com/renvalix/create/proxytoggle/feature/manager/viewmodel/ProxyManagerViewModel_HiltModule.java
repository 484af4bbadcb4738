/*
 * Registers ProxyManagerViewModel_AssistedFactory in a Dagger map of view model factories. The map
 * key is the view model's fully qualified class name string.
 */
package com.renvalix.create.proxytoggle.feature.manager.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProxyManagerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.renvalix.create.proxytoggle.feature.manager.viewmodel.ProxyManagerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProxyManagerViewModel_AssistedFactory factory);
}
