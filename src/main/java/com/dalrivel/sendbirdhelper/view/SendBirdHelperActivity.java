/*
 * Hosts one chat screen: it reads two user ids and a channel id from the launching intent's extras
 * and shows a DriverFragment built from them in the fragment container. replaceFragment first
 * clears the back stack, so each call leaves only the new fragment on the stack.
 */
package com.dalrivel.sendbirdhelper.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrivel.sendbirdhelper.R;
import com.dalrivel.sendbirdhelper.databinding.ActivitySendBirdHelperBinding;
import com.dalrivel.sendbirdhelper.view.fragments.DriverFragment;

public class SendBirdHelperActivity extends AppCompatActivity {

    ActivitySendBirdHelperBinding activitySendBirdHelperBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activitySendBirdHelperBinding = ActivitySendBirdHelperBinding.inflate(getLayoutInflater());
        setContentView(activitySendBirdHelperBinding.getRoot());


        Intent intent = getIntent();
        // The launching intent must carry extras; the "user1", "user2" and "channel" keys are read
        // as strings.
        Bundle bundle = intent.getExtras();

        String user_1 =bundle.getString("user1");
        String user_2 = bundle.getString("user2");
        String channel_id = bundle.getString("channel");

        // user_1 is passed twice: once as the connecting user and once as the name shown in the
        // fragment header.
        DriverFragment driverFragment = DriverFragment.newInstance(user_1,user_2,channel_id,user_1);

        replaceFragment(driverFragment);
    }


    public void replaceFragment(Fragment fragment){

        FragmentManager manager = getSupportFragmentManager();

        // Popping inclusively from the oldest entry's id removes that entry and everything above
        // it, which empties the stack.
        if (manager.getBackStackEntryCount() != 0) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            int id = first.getId();
            manager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment,fragment);
        // The entry is recorded so Back first pops this fragment rather than finishing the
        // activity.
        transaction.addToBackStack(null);
        transaction.commit();

    }
}
