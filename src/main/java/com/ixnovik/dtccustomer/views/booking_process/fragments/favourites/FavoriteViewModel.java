/*
 * Runs the screen that saves the chosen location as a favourite place. The constructor paints the
 * Home, Work and Other buttons and attaches click handlers that record a category and a title in
 * shared fields. The save button sends these to the server, together with the location and
 * description held by the booking activity. Home and Work use their own label as both title and
 * category, while Other reveals a text field whose entry becomes the title. A successful save
 * moves the booking activity to its favourites page and refreshes it; a failure pops this screen
 * off the back stack.
 */
package com.ixnovik.dtccustomer.views.booking_process.fragments.favourites;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.base.BaseActivity;
import com.ixnovik.dtccustomer.base.ServerCommunicator;
import com.ixnovik.dtccustomer.databinding.FragmentFavoriteBinding;
import com.ixnovik.dtccustomer.models.SetupJsonModel;
import com.ixnovik.dtccustomer.popups.LoadingIndiFragment;
import com.ixnovik.dtccustomer.server_api.FavoriteApi;
import com.ixnovik.dtccustomer.utils.GeneralUtils;
import com.ixnovik.dtccustomer.views.booking_process.BookingProcessActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class FavoriteViewModel implements ServerCommunicator.ConnectionQualityListener
{
BitmapDrawable bdrawableHome;
BitmapDrawable bdrawableWork;
BitmapDrawable bdrawableOthers;
BitmapDrawable bdrawableHomeSelected;
BitmapDrawable bdrawableWorkSelected;
BitmapDrawable bdrawableOthersSelected;
/**
 * The button handlers write these fields and the save handler reads them; categeory stays null
 * until a category button is tapped, which the save handler checks before calling the server.
 */
String title,description,categeory;
private final List<SetupJsonModel.FavPlaces> favPlacesArrayList = new ArrayList<>();
private final int CURRENTLY_SHOWING_FRAGMENT = 0;
FragmentFavoriteBinding fragmentFavoriteBinding;
BaseActivity baseActivity;
BookingProcessActivity bookingProcessActivity;
    public FavoriteViewModel(final BaseActivity baseActivity, FragmentFavoriteBinding fragmentFavoriteBinding, BookingProcessActivity activity)

{
    this.baseActivity=baseActivity;
    this.fragmentFavoriteBinding=fragmentFavoriteBinding;

    bookingProcessActivity = activity;

    // Must run before any click can arrive, because homeSelected, workSelected and otherSelected
    // only swap between the drawables this call builds.
    setImagesForFav();
    fragmentFavoriteBinding.btnHomeFavorite.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hiding the Other name field makes a later save take the branch that uses this
            // button's label as the title, not the typed text.
            if(fragmentFavoriteBinding.clOtherEditFavorites.getVisibility()==View.VISIBLE)
            {
                fragmentFavoriteBinding.clOtherEditFavorites.setVisibility(View.GONE);
            }
            homeSelected();

            // The label is lowercased, so a button reading "Home" stores "home" as both title and
            // category.
            title = fragmentFavoriteBinding.tvHomeFavorite.getText().toString().toLowerCase();
            categeory = fragmentFavoriteBinding.tvHomeFavorite.getText().toString().toLowerCase();
        }
    });

    fragmentFavoriteBinding.btnWorkFavorite.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(fragmentFavoriteBinding.clOtherEditFavorites.getVisibility()==View.VISIBLE)
            {
                fragmentFavoriteBinding.clOtherEditFavorites.setVisibility(View.GONE);
            }
            workSelected();

            title = fragmentFavoriteBinding.tvWorkFavorite.getText().toString().toLowerCase();
            categeory = fragmentFavoriteBinding.tvWorkFavorite.getText().toString().toLowerCase();


        }
    });
    fragmentFavoriteBinding.btnOtherFavorite.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the category is taken from the Other label here; the title is read from
            // etOtherFav when Save is pressed.
            otherSelected();

            fragmentFavoriteBinding.clOtherEditFavorites.setVisibility(View.VISIBLE);

            categeory = fragmentFavoriteBinding.tvOtherFavorite.getText().toString().toLowerCase();

        }
    });
    fragmentFavoriteBinding.btnCloseFavorites.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes without saving by popping this fragment off the activity's back stack.
            BaseActivity.hideSoftKeyboard(baseActivity);
            baseActivity.getSupportFragmentManager().popBackStack();
        }
    });
        fragmentFavoriteBinding.btnSaveFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A visible Other field means the title must come from the typed text, and blank
                // input is refused with a toast. Otherwise the title set by the Home or Work
                // handler is used. On either path a null or empty category blocks the server call
                // and shows a toast.
                if(fragmentFavoriteBinding.clOtherEditFavorites.getVisibility()==View.VISIBLE)
                {
                    if(fragmentFavoriteBinding.etOtherFav.getText().toString().trim().length()>0)
                    {
                        BaseActivity.hideSoftKeyboard(baseActivity);
                        // The trim only checks for blank input; the untrimmed text is sent, so "
                        // Gym " keeps its spaces.
                        title = fragmentFavoriteBinding.etOtherFav.getText().toString();

                        //send data to server
                        if(categeory != null && !categeory.isEmpty())
                            callFavApi(categeory,title);
                        else
                            baseActivity.showToastLong(baseActivity.getString(R.string.enter_a_categeory));

                    }
                    else
                    {
                        //other name is not entered

                        BaseActivity.hideSoftKeyboard(baseActivity);

                        baseActivity.showToastMessage(baseActivity.getString(R.string.enter_a_category_to_continue));


                    }
                }
                else
                {
                    BaseActivity.hideSoftKeyboard(baseActivity);

                    // Reached with a null category when Save is pressed before any category button
                    // has been tapped.
                    if(categeory != null && !categeory.isEmpty())
                        callFavApi(categeory,title);
                    else
                        baseActivity.showToastLong(baseActivity.getString(R.string.enter_a_categeory));
                }

            }
        });

}

    /**
     * Decodes a selected and an unselected bitmap for each of the three categories, then shows all
     * buttons unselected. If an exception is thrown, it is logged and the drawables not yet
     * assigned stay null.
     */
    private void setImagesForFav() {

        try
        {

            Bitmap bitmap = BitmapFactory.decodeResource(baseActivity.getResources(), R.drawable.home_enable);
            bdrawableHomeSelected = new BitmapDrawable(baseActivity.getResources(), bitmap);


            bitmap = BitmapFactory.decodeResource(baseActivity.getResources(),R.drawable.work_enable);
            bdrawableWorkSelected = new BitmapDrawable(baseActivity.getResources(), bitmap);

            bitmap = BitmapFactory.decodeResource(baseActivity.getResources(),R.drawable.other_enable);
            bdrawableOthersSelected = new BitmapDrawable(baseActivity.getResources(), bitmap);


            bitmap = BitmapFactory.decodeResource(baseActivity.getResources(),R.drawable.home_btn_blue);
            bdrawableHome = new BitmapDrawable(baseActivity.getResources(), bitmap);

            bitmap = BitmapFactory.decodeResource(baseActivity.getResources(),R.drawable.work_btn_blue);
            bdrawableWork = new BitmapDrawable(baseActivity.getResources(), bitmap);

            bitmap = BitmapFactory.decodeResource(baseActivity.getResources(),R.drawable.other_btn_blue);
            bdrawableOthers=new BitmapDrawable(baseActivity.getResources(), bitmap);


            fragmentFavoriteBinding.btnHomeFavorite.setBackground(bdrawableHome);
            fragmentFavoriteBinding.btnWorkFavorite.setBackground(bdrawableWork);
            fragmentFavoriteBinding.btnOtherFavorite.setBackground(bdrawableOthers);

        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

/**
 * Each of these three methods highlights exactly one button and resets the other two, so only one
 * category ever appears selected.
 */
private  void homeSelected()
    {
        fragmentFavoriteBinding.btnHomeFavorite.setBackground(bdrawableHomeSelected);
        fragmentFavoriteBinding.btnWorkFavorite.setBackground(bdrawableWork);
        fragmentFavoriteBinding.btnOtherFavorite.setBackground(bdrawableOthers);

    }


    private  void workSelected()
    {
        fragmentFavoriteBinding.btnHomeFavorite.setBackground(bdrawableHome);
        fragmentFavoriteBinding.btnWorkFavorite.setBackground(bdrawableWorkSelected);
        fragmentFavoriteBinding.btnOtherFavorite.setBackground(bdrawableOthers);

    }
    private  void otherSelected()
    {
        fragmentFavoriteBinding.btnHomeFavorite.setBackground(bdrawableHome);
        fragmentFavoriteBinding.btnWorkFavorite.setBackground(bdrawableWork);
        fragmentFavoriteBinding.btnOtherFavorite.setBackground(bdrawableOthersSelected);

    }

    /**
     * Sets Save to not clickable to block repeat submissions; both listener callbacks make it
     * clickable again. Then builds the request from the activity's location and description and
     * shows a loading dialog.
     */
    private void callFavApi(String categeory_, String title_) {
        final  LoadingIndiFragment loadingIndiFragment = new LoadingIndiFragment();
        fragmentFavoriteBinding.btnSaveFavorites.setClickable(false);
        FavoriteApi api = new FavoriteApi(baseActivity, 27, new FavoriteApi.FavoriteApiListner() {
            @Override
            public void success(String message) {
                fragmentFavoriteBinding.btnSaveFavorites.setClickable(true);
                BaseActivity.hideSoftKeyboard(baseActivity);
                baseActivity.showToastMessage(message);
                try {
                    loadingIndiFragment.dismiss();
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }
                // The activity is first switched to its favourites page and then refreshed, so the
                // refresh covers the page that now shows the new place.
                bookingProcessActivity.favStarSelectionPage();
                bookingProcessActivity.RefreshFragment();

            }

            @Override
            public void failure(String message) {
                fragmentFavoriteBinding.btnSaveFavorites.setClickable(true);
                BaseActivity.hideSoftKeyboard(baseActivity);

                baseActivity.showToastMessage(message);
                try {
                    loadingIndiFragment.dismiss();
                }
                catch (Exception e)
                {
                    GeneralUtils.print1StackTrace(e);
                }
                // On failure the message is shown and this screen is left by popping the back
                // stack.
                baseActivity.getSupportFragmentManager().popBackStack();
            }
        });
        try {

            // Any exception from here on, such as a null location, is caught below and logged, and
            // the loading dialog is then not shown.
            LatLng latLng =  bookingProcessActivity.getFavLatLng();
            double currentLat = latLng.latitude;
            double currentLng = latLng.longitude;


            String discription = bookingProcessActivity.getDiscription();

            // All parameters are passed as strings; for example, a latitude of 12.5 is sent as
            // "12.5". They are all added, and jsonParamterToPost is given "data", before callApi
            // runs.
            api.setEncryption_type(2);
            api.jsonParameterAdd("latitude", Double.toString(currentLat));
            api.jsonParameterAdd("longitude", Double.toString(currentLng));
            api.jsonParameterAdd("description", discription);
            api.jsonParameterAdd("title", title_);
            api.jsonParameterAdd("category", categeory_);

            api.jsonParamterToPost("data");
            api.setConnectionQualityListener(this);
            api.callApi();
            // Choosing the negative (right) option of the retry prompt only dismisses the loading
            // dialog; the positive (left) option does nothing here.
            api.setOnClickRetryListner(new ServerCommunicator.ServerCommunicatorRetryCancelInterface() {
                @Override
                public void onServerCommunicatinRetryNegativeRight() {
                    try {
                        loadingIndiFragment.dismiss();
                    }
                    catch (Exception e)
                    {
                        GeneralUtils.print1StackTrace(e);
                    }
                }

                @Override
                public void onServerCommunicationRetryPositiveLeft() {

                }
            });
            // The dialog is shown after the request is issued, and each dismiss call is wrapped so
            // that a failure there is logged instead of breaking the callback.
            loadingIndiFragment.showDialog(baseActivity);
        }
        catch (Exception e)
        {
            GeneralUtils.print1StackTrace(e);
        }
    }

    /**
     * Both connection-quality callbacks are empty, so registering this object with
     * setConnectionQualityListener has no visible effect.
     */
    @Override
    public void internetSpeedOkServerCommunicatior() {

    }

    @Override
    public void internetSpeedLowServerCommunicator() {

    }
}
