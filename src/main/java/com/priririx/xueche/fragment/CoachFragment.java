/*
 * Shows one coach from a list as a centre card, with neighbouring coaches beside it, plus that
 * coach's rating, teaching count, pass rate and comment count. newInstance packs the JSON text of
 * the coach list and the index of the coach to show into the fragment arguments. onCreateView
 * inflates the layout, binds the views through Butter Knife, parses that text into a
 * CoachListResponse and fills the cards from it. Which side cards appear depends on whether the
 * index is the first, the last or in between. onDestroyView unbinds the views, so the bound fields
 * are usable only between onCreateView and onDestroyView.
 */
package com.priririx.xueche.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.CoachBean;
import com.priririx.xueche.bean.response.CoachListResponse;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.IMBaseImageView;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the coach list JSON and onCreateView reads it
     * back; the position uses the literal key "POSITION" in both places.
     */
    private static final String TEXT_CHAT = "CHAT";


    @Bind(R.id.im_star1)
    ImageView imStar1;
    @Bind(R.id.im_star2)
    ImageView imStar2;
    @Bind(R.id.im_star3)
    ImageView imStar3;
    @Bind(R.id.im_star4)
    ImageView imStar4;
    @Bind(R.id.im_star5)
    ImageView imStar5;
    @Bind(R.id.tv_starlever)
    TextView tvStarlever;
    @Bind(R.id.tv_teachnum)
    TextView tvTeachnum;
    @Bind(R.id.ll_teachernum)
    LinearLayout llTeachernum;
    @Bind(R.id.tv_passpercent)
    TextView tvPasspercent;
    @Bind(R.id.ll_passpercent)
    LinearLayout llPasspercent;
    @Bind(R.id.tv_commentnum)
    TextView tvCommentnum;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.tv_allcomment)
    TextView tvAllcomment;
    @Bind(R.id.view_1)
    View view1;
    @Bind(R.id.ll_allcomment)
    LinearLayout llAllcomment;

    @Bind(R.id.tv_goodcomment)
    TextView tvGoodcomment;
    @Bind(R.id.view_2)
    View view2;
    @Bind(R.id.ll_goodcomment)
    LinearLayout llGoodcomment;

    @Bind(R.id.tv_middlecomment)
    TextView tvMiddlecomment;
    @Bind(R.id.view_3)
    View view3;
    @Bind(R.id.ll_middlecomment)
    LinearLayout llMiddlecomment;

    @Bind(R.id.tv_lowcomment)
    TextView tvLowcomment;
    @Bind(R.id.view_4)
    View view4;
    @Bind(R.id.ll_lowcomment)
    LinearLayout llLowcomment;


    @Bind(R.id.qtListvew)
    AutoHeightListView qtListvew;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    /**
     * llLeft and llRight are the whole left and right neighbour cards. onCreateView hides them
     * with INVISIBLE, which keeps their space, so the centre card does not move.
     */
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_choose)
    TextView tvChoose;

    @Bind(R.id.im_iconleft)
    IMBaseImageView imIconleft;
    @Bind(R.id.tv_coachleft)
    TextView tvCoachleft;
    @Bind(R.id.tv_cotentleft)
    TextView tvCotentleft;

    @Bind(R.id.im_iconmiddle)
    IMBaseImageView imIconmiddle;
    @Bind(R.id.tv_coachmiddle)
    TextView tvCoachmiddle;
    @Bind(R.id.tv_cotentmiddle)
    TextView tvCotentmiddle;

    @Bind(R.id.im_iconright)
    IMBaseImageView imIconright;
    @Bind(R.id.tv_coachright)
    TextView tvCoachright;
    @Bind(R.id.tv_cotentright)
    TextView tvCotentright;


    /**
     * Parsed coach list. It is set in onCreateView and read for every card and statistic, and it
     * lasts as long as the fragment instance.
     */
    CoachListResponse response;
    public static CoachBean coachBean;

    /**
     * Android recreates fragments through this no-argument constructor, which is why the data
     * travels in the arguments bundle rather than in constructor parameters.
     */
    public CoachFragment() {
        // Required empty public constructor
    }



    /**
     * position is a zero-based index into the coach list whose JSON text is chat. The Bundle
     * survives recreation of the fragment, so onCreateView reads both values from it rather than
     * from fields.
     */
    public static CoachFragment newInstance( int position,String chat) {
        CoachFragment fragment = new CoachFragment();
        Bundle args = new Bundle();
        args.putString(TEXT_CHAT, chat);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_choosecauch, container, false);
        // Binding must come before any field is used, because every card and statistic view below
        // is a field set by this call.
        ButterKnife.bind(this, view);

        String content = null;
        if (getArguments() != null) {
            content = getArguments().getString(TEXT_CHAT);
        }
        int  position = getArguments().getInt("POSITION");

        try {
            // JSONObject first rejects text that is not a JSON object, then Gson maps it. Either
            // failure is caught below; a mapping failure is logged and leaves the cards unfilled.
            JSONObject jasonObject = new JSONObject(content);
            try {

                Gson gson = new Gson();
                response = gson.fromJson(jasonObject.toString(), CoachListResponse.class);
            }catch (Exception e){
                e.printStackTrace();
                return view;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The three branches choose the visible side cards: index 0 has no left neighbour, the
        // last index has no right neighbour, and any other index has both. The first branch is
        // tested first, so a one-coach list at position 0 lands here, and its right card is hidden
        // because 1 < 1 is false. With three coaches, position 0 shows coaches 0 and 1, position 1
        // shows 0, 1 and 2, and position 2 shows 1 and 2.
        if(position==0){
            llLeft.setVisibility(View.INVISIBLE);
            // The right card is shown only when a coach exists at position + 1; with two coaches,
            // 1 < 2 makes it visible.
            llRight.setVisibility(position + 1 < response.getCouchList().size() ? View.VISIBLE : View.INVISIBLE);
            // Picasso loads the icon asynchronously and shows pic03 both while loading and when
            // the load fails, so the card always has an image.
            Picasso.with(getActivity())
                    .load( response.getCouchList().get(position).getIcon())
                    .placeholder(R.drawable.pic03)
                    .error(R.drawable.pic03)
                    .into(imIconmiddle);
            tvCoachmiddle.setText( response.getCouchList().get(position).getCouchName());
            tvCotentmiddle.setText( response.getCouchList().get(position).getExperience());

            // Same bound check as the visibility above, so the right card is filled only when
            // there is a coach for it.
            if (position + 1 < response.getCouchList().size()) {
                Picasso.with(getActivity())
                        .load(response.getCouchList().get(position+1).getIcon())
                        .placeholder(R.drawable.pic03)
                        .error(R.drawable.pic03)
                        .into(imIconright);
                tvCoachright.setText( response.getCouchList().get(position+1).getCouchName());
                tvCotentright.setText( response.getCouchList().get(position+1).getExperience());
            }
        }
        else if((position+1)==response.getCouchList().size()){
            // Reached when position is the last index and not 0, so a left neighbour exists and a
            // right one does not.
            llLeft.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.INVISIBLE);
            // Every position but the first has a coach to its left.
            if (position >= 1) {
                Picasso.with(getActivity())
                        .load(response.getCouchList().get(position-1).getIcon())
                        .placeholder(R.drawable.pic03)
                        .error(R.drawable.pic03)
                        .into(imIconleft);
                tvCoachleft.setText( response.getCouchList().get(position-1).getCouchName());
                tvCotentleft.setText( response.getCouchList().get(position-1).getExperience());
            }
            Picasso.with(getActivity())
                    .load( response.getCouchList().get(position).getIcon())
                    .placeholder(R.drawable.pic03)
                    .error(R.drawable.pic03)
                    .into(imIconmiddle);
            tvCoachmiddle.setText( response.getCouchList().get(position).getCouchName());
            tvCotentmiddle.setText( response.getCouchList().get(position).getExperience());
        }
        else{
            // Here position is neither 0 nor the last index, so both neighbours normally exist;
            // the guards below still check each index before reading it.
            llLeft.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.VISIBLE);
            if (position >= 1) {
                Picasso.with(getActivity())
                        .load(response.getCouchList().get(position-1).getIcon())
                        .placeholder(R.drawable.pic03)
                        .error(R.drawable.pic03)
                        .into(imIconleft);
                tvCoachleft.setText( response.getCouchList().get(position-1).getCouchName());
                tvCotentleft.setText( response.getCouchList().get(position-1).getExperience());
            }
            Picasso.with(getActivity())
                    .load( response.getCouchList().get(position).getIcon())
                    .placeholder(R.drawable.pic03)
                    .error(R.drawable.pic03)
                    .into(imIconmiddle);
            tvCoachmiddle.setText( response.getCouchList().get(position).getCouchName());
            tvCotentmiddle.setText( response.getCouchList().get(position).getExperience());


            if (position + 1 < response.getCouchList().size()) {
                Picasso.with(getActivity())
                        .load(response.getCouchList().get(position+1).getIcon())
                        .placeholder(R.drawable.pic03)
                        .error(R.drawable.pic03)
                        .into(imIconright);
                tvCoachright.setText( response.getCouchList().get(position+1).getCouchName());
                tvCotentright.setText( response.getCouchList().get(position+1).getExperience());
            }
        }


        // The statistics always describe the centre coach at position, whichever branch ran.
        // starValue and passRate are turned into text by string concatenation, and the pass rate
        // gets a percent sign, so a pass rate of 85 shows as "85%".
        tvStarlever.setText(response.getCouchList().get(position).getStarValue() + "");
        tvTeachnum.setText(response.getCouchList().get(position).getTeachNum());
        tvPasspercent.setText(response.getCouchList().get(position).getPassRate() + "%");
        tvCommentnum.setText(response.getCouchList().get(position).getCommentnum());
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field, so the fragment, which can outlive its view, does not
        // keep the destroyed views; the fields stay null until onCreateView binds them again.
        ButterKnife.unbind(this);
    }

}
