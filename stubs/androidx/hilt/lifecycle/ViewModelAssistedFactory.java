/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel, which no registry here serves: what the
 * generated *_AssistedFactory classes implement to build one view model.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
  T create(SavedStateHandle handle);
}
