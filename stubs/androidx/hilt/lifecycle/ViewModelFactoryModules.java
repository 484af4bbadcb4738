/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: the modules
 * that hand Hilt's DefaultViewModelFactories a factory making each view model through the
 * ViewModelAssistedFactory bound under its class name.
 */
package androidx.hilt.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  /**
   * The activity has no view model of its own, so it adds no default factory.
   */
  @dagger.Module
  public interface ActivityModule {
  }

  @dagger.Module
  public abstract static class FragmentModule {
    @Provides
    @IntoSet
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(Fragment fragment,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      return new AbstractSavedStateViewModelFactory(fragment, fragment.getArguments()) {
        @Override
        protected <T extends ViewModel> T create(String key, Class<T> modelClass,
            SavedStateHandle handle) {
          // An unbound class fails here with a NullPointerException, while the library falls back
          // to a default factory.
          return modelClass.cast(viewModelFactories.get(modelClass.getName()).get().create(handle));
        }
      };
    }
  }
}
