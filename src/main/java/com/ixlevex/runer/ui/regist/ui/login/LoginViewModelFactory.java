/*
 * Tells the ViewModelProvider how to build LoginViewModel, whose constructor needs a
 * LoginRepository.
 */
package com.ixlevex.runer.ui.regist.ui.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.runer.ui.regist.data.LoginDataSource;
import com.ixlevex.runer.ui.regist.data.LoginRepository;

/**
 * ViewModel provider factory to instantiate LoginViewModel.
 * Required given LoginViewModel has a non-empty constructor
 */
public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A request for LoginViewModel, or for a supertype of it, gets a model backed by
        // LoginRepository.getInstance given a new LoginDataSource. Any other class throws.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(LoginRepository.getInstance(new LoginDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
