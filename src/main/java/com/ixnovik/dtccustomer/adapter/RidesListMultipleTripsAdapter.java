/*
 * Shows ride rows, each filled from an MtRideListModel, and plays a timed reveal on each row. The
 * constructor appends three sample rides to the list it is given. Each bind fills the row's text
 * and collapses the second panel. 500 ms later, unless isClicked is true, callAnimation widens
 * that panel from its left edge. When the widening ends the pickup details come back. One second
 * later, or on a tap of the arrow, callShrinkAnimation collapses the panel and calls the
 * RightToLeftAnim listener set through setItemClickListner.
 */
package com.ixnovik.dtccustomer.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnovik.dtccustomer.R;
import com.ixnovik.dtccustomer.databinding.ItemMtRidesListInTripstatusBinding;
import com.ixnovik.dtccustomer.models.MtRideListModel;

import java.util.ArrayList;

public class RidesListMultipleTripsAdapter extends RecyclerView.Adapter<RidesListMultipleTripsAdapter.ViewHolder> {
    Context context;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; each ViewHolder keeps its
     * own binding, and that is the one binding and animation use.
     */
    ItemMtRidesListInTripstatusBinding itemMtRidesListInTripstatusBinding;
    ArrayList<MtRideListModel> mtRideListModelArrayList;
    /**
     * Boxed copy of the constructor flag, unboxed each time a pending runnable reads it; true
     * stops the reveal on every row.
     */
    Boolean isClicked;
    /**
     * Receives RightToLeftAnim when a shrink ends; null until setItemClickListner is called.
     */
    animationInterface animationInterface;

    public RidesListMultipleTripsAdapter(Context context, ArrayList<MtRideListModel> mtRideListModelArrayList, boolean isClicked) {
        this.context = context;
        this.mtRideListModelArrayList = mtRideListModelArrayList;
        this.isClicked = isClicked;
        // Runs after the list is stored, so the sample rides go into the same list object the
        // caller passed in, or into a new one if that was null.
        testList();
    }


    // Appends sample rides to the list
    private void testList() {
        try {
            if (mtRideListModelArrayList == null)
                mtRideListModelArrayList = new ArrayList<>();
            MtRideListModel mtRideListModel = new MtRideListModel();
            mtRideListModel.setRideNo("RIDE 1");
            mtRideListModel.setCarName("BMW 5Series");
            mtRideListModel.setEta("4 MIn");
            mtRideListModel.setPickupName("143 SD Dubai mall city");
            mtRideListModel.setPlateNo("DUB 6756");
            mtRideListModel.setHideListItem(true);
            mtRideListModelArrayList.add(mtRideListModel);

            MtRideListModel mtRideListModel2 = new MtRideListModel();
            mtRideListModel2.setRideNo("RIDE 2");
            mtRideListModel2.setCarName("TESLA 5Series");
            mtRideListModel2.setEta("3 MIn");
            mtRideListModel2.setPickupName("143 SD Dubai beach town");
            mtRideListModel2.setPlateNo("DUB 6778");
            mtRideListModel2.setHideListItem(true);
            mtRideListModelArrayList.add(mtRideListModel2);

            MtRideListModel mtRideListModel3 = new MtRideListModel();
            mtRideListModel3.setRideNo("RIDE 2");
            mtRideListModel3.setCarName("TESLA 5Series");
            mtRideListModel3.setEta("3 MIn");
            mtRideListModel3.setPickupName("143 SD Dubai beach town");
            mtRideListModel3.setPlateNo("DUB 6778");
            mtRideListModel3.setHideListItem(true);
            mtRideListModelArrayList.add(mtRideListModel3);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        itemMtRidesListInTripstatusBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mt_rides_list_in_tripstatus, parent, false);
        return new ViewHolder(itemMtRidesListInTripstatusBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {

        // The holder's own adapter position is used instead of index; if it is NO_POSITION (-1),
        // get(-1) throws, the catch below logs it, and no animation is scheduled.
        int position = holder.getAbsoluteAdapterPosition();
        try {
            holder.itemMtRidesListInTripstatusBinding.tvRideMtListNo.setText(mtRideListModelArrayList.get(position).getRideNo());
            holder.itemMtRidesListInTripstatusBinding.tvPickupNameMtRidesList.setText(mtRideListModelArrayList.get(position).getPickupName());
            holder.itemMtRidesListInTripstatusBinding.tvPickupCarNameMtRidesList.setText(mtRideListModelArrayList.get(position).getCarName());
            holder.itemMtRidesListInTripstatusBinding.tvPickupPlatenoMtRidesList.setText(mtRideListModelArrayList.get(position).getPlateNo());
            holder.itemMtRidesListInTripstatusBinding.tvEtaMt.setText(mtRideListModelArrayList.get(position).getEta());

            // Holders are reused, so each bind resets the row to its collapsed start: second panel
            // gone, pickup label and ETA invisible but still taking up space.
            holder.itemMtRidesListInTripstatusBinding.clSecondMtRidesList.setVisibility(View.GONE);
            holder.itemMtRidesListInTripstatusBinding.tvPickupMtListRide.setVisibility(View.INVISIBLE);
            holder.itemMtRidesListInTripstatusBinding.tvEtaMt.setVisibility(View.INVISIBLE);

            // The runnable is posted on the row's view, on the main thread, and any one left from
            // an earlier bind of this holder is removed first. isClicked is checked when the
            // runnable fires, 500 ms after binding.
            holder.itemView.removeCallbacks(holder.pendingAnimation);
            // Stored on the holder so the removeCallbacks call above can find it on the next bind;
            // it captures this holder and position.
            holder.pendingAnimation = new Runnable() {
                @Override
                public void run() {
                    if (!isClicked) {
                        callAnimation(holder, position);
                    }
                }
            };
            holder.itemView.postDelayed(holder.pendingAnimation, 500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the pickup details, plays a one-second horizontal grow on the second panel, and ties
     * the follow-up shrink to both a timer and a tap on the arrow.
     */
    private void callAnimation(ViewHolder holder, int position) {
        holder.itemMtRidesListInTripstatusBinding.tvPickupNameMtRidesList.setVisibility(View.GONE);
        holder.itemMtRidesListInTripstatusBinding.ivPickupIconItemMt.setVisibility(View.GONE);
        holder.itemMtRidesListInTripstatusBinding.tvPickupPlatenoMtRidesList.setVisibility(View.GONE);
        holder.itemMtRidesListInTripstatusBinding.tvPickupCarNameMtRidesList.setVisibility(View.GONE);
        holder.itemMtRidesListInTripstatusBinding.imgArrow.setVisibility(View.GONE);

        AnimationSet animationSet = new AnimationSet(true);
        // Width scales from 0 to 1.1 and height stays at 1, pivoting on the top-left corner (0, 0
        // relative to self), so the panel grows rightward and ends slightly wider than its
        // laid-out size.
        Animation scale = new ScaleAnimation(0f, 1.1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scale.setDuration(1000);
        animationSet.addAnimation(scale);
        holder.itemMtRidesListInTripstatusBinding.clSecondMtRidesList.startAnimation(animationSet);
        // The panel was GONE after bind, so it must become visible for the animation to be drawn.
        holder.itemMtRidesListInTripstatusBinding.clSecondMtRidesList.setVisibility(View.VISIBLE);

        // Set after startAnimation yet still in time: the animation begins on the view's next
        // draw, so onAnimationStart is still delivered.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.itemMtRidesListInTripstatusBinding.tvPickupMtListRide.setVisibility(View.VISIBLE);
                holder.itemMtRidesListInTripstatusBinding.tvEtaMt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                holder.itemMtRidesListInTripstatusBinding.tvPickupNameMtRidesList.setVisibility(View.VISIBLE);
                holder.itemMtRidesListInTripstatusBinding.ivPickupIconItemMt.setVisibility(View.VISIBLE);
                holder.itemMtRidesListInTripstatusBinding.tvPickupPlatenoMtRidesList.setVisibility(View.VISIBLE);
                holder.itemMtRidesListInTripstatusBinding.tvPickupCarNameMtRidesList.setVisibility(View.VISIBLE);
                holder.itemMtRidesListInTripstatusBinding.imgArrow.setVisibility(View.VISIBLE);

                // The Handler uses the looper of the thread running this callback, the main
                // thread, so the shrink runs there one second after the grow ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callShrinkAnimation(holder);
                    }
                }, 1000);
            }
        });

        // Lets the user collapse the panel before the one-second timer fires; the timer is not
        // cancelled, so it still runs callShrinkAnimation.
        holder.itemMtRidesListInTripstatusBinding.imgArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callShrinkAnimation(holder);
            }
        });
    }

    /**
     * Hides the divider and the pickup details, animates the second panel away over one second,
     * then hides it and notifies the listener.
     */
    private void callShrinkAnimation(ViewHolder holder) {

        AnimationSet animationSet = new AnimationSet(true);
        // Width goes from 1 to 0 while height starts at 1.5 and settles to 1, again pivoting on
        // the top-left corner, so the panel shrinks toward its left edge.
        Animation scale = new ScaleAnimation(1f, 0f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scale.setDuration(1000);
        animationSet.addAnimation(scale);
        holder.itemMtRidesListInTripstatusBinding.clSecondMtRidesList.startAnimation(animationSet);

        holder.itemMtRidesListInTripstatusBinding.viewItemLineMtRidesList.setVisibility(View.GONE);


        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.itemMtRidesListInTripstatusBinding.tvPickupNameMtRidesList.setVisibility(View.GONE);
                holder.itemMtRidesListInTripstatusBinding.ivPickupIconItemMt.setVisibility(View.GONE);
                holder.itemMtRidesListInTripstatusBinding.tvPickupPlatenoMtRidesList.setVisibility(View.GONE);
                holder.itemMtRidesListInTripstatusBinding.tvPickupCarNameMtRidesList.setVisibility(View.GONE);
                holder.itemMtRidesListInTripstatusBinding.imgArrow.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view animation only changes how the panel is drawn, so without this GONE the
                // panel would reappear at full size once the shrink ends.
                holder.itemMtRidesListInTripstatusBinding.clSecondMtRidesList.setVisibility(View.GONE);
                // Needs a listener set through setItemClickListner before any shrink ends, since
                // the field is read here with no check.
                animationInterface.RightToLeftAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return mtRideListModelArrayList == null ? 0 : mtRideListModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMtRidesListInTripstatusBinding itemMtRidesListInTripstatusBinding;
        /**
         * The delayed reveal runnable from this holder's latest bind, or null before the first
         * bind.
         */
        private Runnable pendingAnimation;

        public ViewHolder(ItemMtRidesListInTripstatusBinding itemMtRidesListInTripstatusBinding) {
            super(itemMtRidesListInTripstatusBinding.getRoot());
            this.itemMtRidesListInTripstatusBinding = itemMtRidesListInTripstatusBinding;
        }
    }


    public void setItemClickListner(animationInterface animationInterface) {
        this.animationInterface = animationInterface;
    }

    public interface animationInterface {
        void RightToLeftAnim();
    }

}
