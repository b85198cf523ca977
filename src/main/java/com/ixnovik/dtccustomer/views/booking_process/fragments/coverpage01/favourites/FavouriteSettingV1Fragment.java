/*
 * Lets the user save a picked location as a favourite by choosing a category button, or typing a
 * name for the "other" category, and then posting it to the favourite API. newInstance hands in
 * the listener, the location model and the edit id through setters before setup runs. setup fills
 * the fields from the model, locks the name field when an edit id is present and then wires the
 * buttons in onClicks. The category buttons write both the shared category field and the model's
 * category. The save button checks them and calls callFavApi, which blocks repeat taps with
 * favapiCalling and reports back through FavSavingListener.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.coverpage01.favourites;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.BaseFragment;
import com.ixnovik.dtccustomer.databinding.FragmentFavouriteSettingV1Binding;
import com.ixnovik.dtccustomer.models.coverpage01.FavLocationV1Model;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FavoriteApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.utils.PreferenceHandler;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;

public class FavouriteSettingV1Fragment extends BaseFragment {
    FragmentFavouriteSettingV1Binding fragmentFavouriteSettingV1Binding;
    private FavouriteSettingV1ViewModel mViewModel;
    FavLocationV1Model favLocationV1Model;
    FavSavingListener favSavingListener;
    BookingProcessActivity activity;
    /**
     * True from the start of callFavApi until success, failure or an exception while building the
     * request; save taps are ignored while it is set.
     */
    private boolean favapiCalling = false;

    /**
     * placeSaved is called only after the server reports success; close is called when the close
     * icon is tapped.
     */
    public interface FavSavingListener {
        void placeSaved();

        void close();
    }

    /**
     * Values go in through setters, not an arguments Bundle, so they live only in this instance's
     * fields.
     */
    public static FavouriteSettingV1Fragment newInstance(FavSavingListener favSavingListener, FavLocationV1Model favLocationV1Model, String edit_id) {
        FavouriteSettingV1Fragment favouriteSettingV1Fragment = new FavouriteSettingV1Fragment();
        favouriteSettingV1Fragment.setFavListener(favSavingListener);
        favouriteSettingV1Fragment.setFavLoationV1Model(favLocationV1Model);
        favouriteSettingV1Fragment.setEditId(edit_id);
        return favouriteSettingV1Fragment;

    }


    public void setFavListener(FavSavingListener favSavingListener) {
        this.favSavingListener = favSavingListener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_favourite_setting_v1;
    }

    @Override
    protected void setup() {
        fragmentFavouriteSettingV1Binding = (FragmentFavouriteSettingV1Binding) viewDataBinding;
        mViewModel = new ViewModelProvider(this).get(FavouriteSettingV1ViewModel.class);

        // The hard cast throws if the host is any other activity; save and the API call depend on
        // this reference.
        activity = (BookingProcessActivity) getActivity();
        // The model's title prefills the editable name and its name fills the label; with a null
        // model both keep their layout text.
        if (favLocationV1Model != null) {
            fragmentFavouriteSettingV1Binding.etOtherFav.setText(favLocationV1Model.getTitle());
            fragmentFavouriteSettingV1Binding.tvSaveAsFavorites.setText(favLocationV1Model.getName());
        }

        // A non-empty edit id means an existing favourite is being edited, so its title cannot be
        // changed.
        if (edit_id != null && !edit_id.isEmpty()) {
            fragmentFavouriteSettingV1Binding.etOtherFav.setEnabled(false);
        }

        // Runs after the lock check above, so the lock uses the setter's id; if arguments exist
        // without "edit_id", getString returns null and replaces that id.
        try {
            if (getArguments() != null) {
                try {
                    edit_id = getArguments().getString("edit_id");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (favLocationV1Model != null) {
                    fragmentFavouriteSettingV1Binding.tvSaveAsFavorites.setText(favLocationV1Model.getName());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        onClicks();


    }

    /**
     * Empty until a category button is tapped; the save handler rejects an empty category.
     */
    String category = "";

    private void onClicks() {
        fragmentFavouriteSettingV1Binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (favSavingListener != null) {
                    favSavingListener.close();
                }
                // Hiding the keyboard is delayed by 200 ms; any failure is swallowed, for example
                // when getActivity() or getView() is null because the fragment has already gone.
                new Handler().postDelayed(() -> {
                    try {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                }, 200);
            }
        });

        fragmentFavouriteSettingV1Binding.btnHomeFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category is the button label lowercased, so a label "Home" gives "home". The
                // model must be non-null here or the tap throws.
                category = fragmentFavouriteSettingV1Binding.btnHomeFavorite.getText().toString().toLowerCase();
                favLocationV1Model.setCategory(category);
                // The tapped button becomes filled and the other two go back to the outlined
                // style; the name editor is hidden and the icon row is shown.
                fragmentFavouriteSettingV1Binding.btnHomeFavorite.setBackgroundResource(R.drawable.bg_fav_button);
                fragmentFavouriteSettingV1Binding.btnHomeFavorite.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

                fragmentFavouriteSettingV1Binding.btnWorkFavorite.setBackgroundResource(R.drawable.home_bg_saved_fav);
                fragmentFavouriteSettingV1Binding.btnWorkFavorite.setTextColor(android.graphics.Color.parseColor("#544A85"));

                fragmentFavouriteSettingV1Binding.btnOtherFavorite.setBackgroundResource(R.drawable.home_bg_saved_fav);
                fragmentFavouriteSettingV1Binding.btnOtherFavorite.setTextColor(android.graphics.Color.parseColor("#544A85"));

                fragmentFavouriteSettingV1Binding.clOtherEditFavorites.setVisibility(View.GONE);
                fragmentFavouriteSettingV1Binding.clFavouritesIcons.setVisibility(View.VISIBLE);
            }
        });
        fragmentFavouriteSettingV1Binding.btnWorkFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = fragmentFavouriteSettingV1Binding.btnWorkFavorite.getText().toString().toLowerCase();
                favLocationV1Model.setCategory(category);
                fragmentFavouriteSettingV1Binding.btnWorkFavorite.setBackgroundResource(R.drawable.bg_fav_button);
                fragmentFavouriteSettingV1Binding.btnWorkFavorite.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

                fragmentFavouriteSettingV1Binding.btnHomeFavorite.setBackgroundResource(R.drawable.home_bg_saved_fav);
                fragmentFavouriteSettingV1Binding.btnHomeFavorite.setTextColor(android.graphics.Color.parseColor("#544A85"));

                fragmentFavouriteSettingV1Binding.btnOtherFavorite.setBackgroundResource(R.drawable.home_bg_saved_fav);
                fragmentFavouriteSettingV1Binding.btnOtherFavorite.setTextColor(android.graphics.Color.parseColor("#544A85"));
                fragmentFavouriteSettingV1Binding.clOtherEditFavorites.setVisibility(View.GONE);
                fragmentFavouriteSettingV1Binding.clFavouritesIcons.setVisibility(View.VISIBLE);
            }
        });


        fragmentFavouriteSettingV1Binding.btnOtherFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Unlike home and work, this shows the name editor in place of the icon row
                    // and opens the keyboard on it.
                    category = fragmentFavouriteSettingV1Binding.btnOtherFavorite.getText().toString().toLowerCase();
                    favLocationV1Model.setCategory(category);
                    fragmentFavouriteSettingV1Binding.btnOtherFavorite.setBackgroundResource(R.drawable.bg_fav_button);
                    fragmentFavouriteSettingV1Binding.btnOtherFavorite.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

                    fragmentFavouriteSettingV1Binding.btnWorkFavorite.setBackgroundResource(R.drawable.home_bg_saved_fav);
                    fragmentFavouriteSettingV1Binding.btnWorkFavorite.setTextColor(android.graphics.Color.parseColor("#544A85"));

                    fragmentFavouriteSettingV1Binding.btnHomeFavorite.setBackgroundResource(R.drawable.home_bg_saved_fav);
                    fragmentFavouriteSettingV1Binding.btnHomeFavorite.setTextColor(android.graphics.Color.parseColor("#544A85"));

                    fragmentFavouriteSettingV1Binding.clOtherEditFavorites.setVisibility(View.VISIBLE);
                    fragmentFavouriteSettingV1Binding.clFavouritesIcons.setVisibility(View.GONE);

                    showKeyboard(getBaseActivity(), fragmentFavouriteSettingV1Binding.etOtherFav);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        fragmentFavouriteSettingV1Binding.btnSaveFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a host activity the tap does nothing, since the toasts and the API call
                // need it.
                if (activity != null) {
                    if (favapiCalling)
                        return;
                    // category came from lowercasing this same label, so the case-insensitive
                    // compare matches after "Other" was tapped.
                    if (category.equalsIgnoreCase(fragmentFavouriteSettingV1Binding.btnOtherFavorite.getText().toString())) {
                        // Any non-empty text, including only spaces, becomes the title; empty text
                        // shows a toast and stops the save.
                        if (fragmentFavouriteSettingV1Binding.etOtherFav.getText().toString().length() > 0) {
                            favLocationV1Model.setTitle(fragmentFavouriteSettingV1Binding.etOtherFav.getText().toString());

                        } else {
                            activity.showToastMessage(getString(R.string.enter_a_name_to_continue));
                            return;
                        }
                    } else {
                        // Home and work need only a selected category, not a typed name.
                        if (category.isEmpty()) {
                            activity.showToastMessage(getString(R.string.select_a_category_to_continue));
                            return;
                        }
                    }
                    callFavApi(favLocationV1Model);

                }
            }
        });
    }

    private void callFavApi(FavLocationV1Model favLocationV1Model) {
        favapiCalling = true;
        LoadingIndiFragment favoriteLoadIndi = new LoadingIndiFragment();
        // The callbacks clear the busy flag, dismiss the loading dialog and show the server
        // message.
        FavoriteApi favoriteApi = new FavoriteApi(activity, 27, new FavoriteApi.FavoriteApiListner() {
            @Override
            public void success(String message) {
                // The flag is cleared first, so a failing dismiss or toast cannot leave the save
                // button blocked.
                favapiCalling = false;
                try {
                    favoriteLoadIndi.dismiss();
                    activity.showToastMessage(message);
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
                if (favSavingListener != null) {
                    favSavingListener.placeSaved();
                }
                // Clears the typed name after a successful save.
                fragmentFavouriteSettingV1Binding.etOtherFav.setText("");
            }

            @Override
            public void failure(String message) {
                favapiCalling = false;
                // On failure the keyboard is hidden and the message shown, but placeSaved is not
                // called, so the screen stays open for a retry.
                BaseActivity.hideSoftKeyboard(activity);
                activity.showToastMessage(message);
                try {
                    favoriteLoadIndi.dismiss();
                } catch (Exception e) {
                    GeneralUtils.print1StackTrace(e);
                }
            }
        });
        try {
            favoriteApi.setEncryption_type(2);
            // The customer id is read from preferences and falls back to "" when none is stored.
            favoriteApi.jsonParameterAdd("customer_id", new PreferenceHandler(2).readString(activity, "user_id", ""));
            favoriteApi.jsonParameterAdd("latitude", String.valueOf(favLocationV1Model.getLatLng().latitude));
            favoriteApi.jsonParameterAdd("longitude", String.valueOf(favLocationV1Model.getLatLng().longitude));
            favoriteApi.jsonParameterAdd("description", favLocationV1Model.getName());
            // With no typed title, the uppercased category is used, so "home" is sent as "HOME"; a
            // null title throws and is caught below.
            if (favLocationV1Model.getTitle().isEmpty()) {
                favLocationV1Model.setTitle(favLocationV1Model.getCategory().toUpperCase());
            }
            favoriteApi.jsonParameterAdd("title", favLocationV1Model.getTitle());
            favoriteApi.jsonParameterAdd("category", favLocationV1Model.getCategory().toLowerCase());
            // The favourite's id is sent only when editing; otherwise the request carries no id.
            if (edit_id != null && !edit_id.isEmpty()) {
                favoriteApi.jsonParameterAdd("fav_id", edit_id);
            }
            favoriteApi.jsonParamterToPost("data");
            favoriteApi.callApi();
            // The loading dialog is shown after the call is issued, and the callbacks dismiss it.
            favoriteLoadIndi.showDialog(activity);

        } catch (Exception e) {
            // Any exception while building or sending the request resets the flag so the user can
            // try again; no message is shown.
            favapiCalling = false;
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * This initializer runs in the constructor, before newInstance calls setEditId, so the passed
     * id is not overwritten; "" means a new favourite.
     */
    private String edit_id = "";

    private void setEditId(String edit_id_) {
        edit_id = edit_id_;
    }

    private void setFavLoationV1Model(FavLocationV1Model favLocationV1Model_) {
        favLocationV1Model = favLocationV1Model_;
    }

}
