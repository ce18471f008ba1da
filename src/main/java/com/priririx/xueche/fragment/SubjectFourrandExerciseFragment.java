/*
 * Shows one driving-test exercise parsed from a JSON string in its arguments and grades the user's
 * taps against its answer. newInstance stores the JSON and the question's pager position, and
 * onCreateView binds the views, parses the JSON into exerciseBean, fills in the texts and sets up
 * the rows by type code. For types 200 and 202 a single tap decides the result. A right tap
 * advances the parent SubjectFourRandFragment's pager to the next position, and a wrong one stores
 * the question through ExerciseDao with error flag 42 and marks both the tapped and the right
 * option. For type 201 the taps only toggle choices, tracked in flaga to flagd and flagchoosea to
 * flagchoosed, until the commit button grades them all together.
 */
package com.priririx.xueche.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be created through newInstance, or otherwise given the LIST and POSITION arguments, because
 * onCreateView reads both.
 */
public class SubjectFourrandExerciseFragment extends Fragment {
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.im_picture)
    ImageView imPicture;
    @Bind(R.id.im_a)
    ImageView imA;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.ll_aa)
    LinearLayout llAa;
    @Bind(R.id.im_b)
    ImageView imB;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.ll_bb)
    LinearLayout llBb;
    @Bind(R.id.im_c)
    ImageView imC;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.ll_cc)
    LinearLayout llCc;
    @Bind(R.id.im_d)
    ImageView imD;
    @Bind(R.id.tv_d)
    TextView tvD;
    @Bind(R.id.ll_dd)
    LinearLayout llDd;
    @Bind(R.id.tv_exampoint1)
    TextView tvExampoint1;
    @Bind(R.id.tv_exampoint2)
    TextView tvExampoint2;
    @Bind(R.id.tv_exampoint3)
    TextView tvExampoint3;
    @Bind(R.id.tv_anwser)
    TextView tvAnwser;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_errorpercent)
    TextView tvErrorpercent;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;
    @Bind(R.id.tv_errorcount)
    TextView tvErrorcount;
    @Bind(R.id.tv_commitanswer)
    TextView tvCommitanswer;
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    /**
     * Created in onCreateView with the activity and used only to add questions answered wrongly.
     */
    private ExerciseDao mExerciseDao;
    /**
     * Parsed from the LIST argument; every grading branch in onClick reads its answer.
     */
    ExerciseBean exerciseBean;
    /**
     * This question's index in the parent pager; a correct answer moves the pager to curposition +
     * 1.
     */
    int curposition;
    public int rightnumone;
    public int wrongnumone;
    /**
     * type is copied from exerciseBean in onCreateView and onClick branches on it, so onClick
     * depends on onCreateView having run first.
     */
    String type, strpic;
    /**
     * Multiple-choice state for each option: 0 not chosen, 1 chosen and in the answer, 2 chosen
     * and not in the answer. Row taps set these values and the commit branch reads them.
     */
    int flaga = 0;
    int flagb = 0;
    int flagc = 0;
    int flagd = 0;

    /**
     * Whether each option is currently chosen; a tap flips it, so a second tap on the same row
     * undoes the first and resets that option's flag to 0.
     */
    boolean flagchoosea = false;
    boolean flagchooseb = false;
    boolean flagchoosec = false;
    boolean flagchoosed = false;



    public SubjectFourrandExerciseFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the exercise JSON under LIST and its pager index under POSITION; the public
     * no-argument constructor lets the system recreate the fragment with these arguments restored.
     */
    public static SubjectFourrandExerciseFragment newInstance(int position, String chat) {
        SubjectFourrandExerciseFragment f = new SubjectFourrandExerciseFragment();
        Bundle bdl = new Bundle();
        bdl.putString("LIST", chat);
        bdl.putInt("POSITION", position);
        f.setArguments(bdl);
        return f;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding has to come before any view field is used below, and the layout must hold every
        // id the binder looks up.
        View v = inflater.inflate(R.layout.fragmenet_subjectfourexercise, container, false);
        ButterKnife.bind(this, v);
        // A new dao is made each time the view is created, tied to the current activity.
        mExerciseDao=new ExerciseDao(getActivity());
        String jsonString = null;
        if (getArguments() != null) {
            jsonString = getArguments().getString("LIST");
        }
        // getInt returns 0 when the bundle has no POSITION entry.
        curposition=getArguments().getInt("POSITION");
        try {
            // The string is parsed as a JSONObject and then handed to Gson in its toString form; a
            // JSONException is only printed.
            JSONObject json = new JSONObject(jsonString);
            try{
                Gson gson = new Gson();
                exerciseBean = gson.fromJson(json.toString(), ExerciseBean.class);
            }catch (Exception e){
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The question text is prefixed with two full-width spaces as an indent.
        tvQuestion.setText("　　" + exerciseBean.getQuestion());
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());


        type = exerciseBean.getType();
        String difficulty = exerciseBean.getDifficulty();
        // Type 202 has only two answers, so rows C and D are hidden. Type 201 alone shows the
        // commit button, because its taps do not grade on their own. For any other code the type
        // labels stay as the layout sets them, and tvExampoint1 always gets the same label as
        // tvType.
        if (type.equals("202")) {
            llCc.setVisibility(View.GONE);
            llDd.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        } else if (type.equals("200")) {
            tvType.setText("单选");
            tvExampoint1.setText("单选");
        } else if (type.equals("201")) {
            tvType.setText("多选");
            tvExampoint1.setText("多选");
            tvCommitanswer.setVisibility(View.VISIBLE);
        }

        // Difficulty "3" or "4" gets one label and any other value gets the other; for example,
        // "2" falls to the else branch.
        if (difficulty.equals("4") || difficulty.equals("3")) {
            tvExampoint3.setText("易错题");
        } else {
            tvExampoint3.setText("容易题");
        }




        // The loader is picked from the last four characters of the URL: "x/y.png" gives ".png"
        // and goes to Picasso, ".gif" goes to Glide, which can show animated GIFs, and any other
        // ending hides the image. An empty string skips all of this and leaves imPicture as the
        // layout has it.
        String strpic = exerciseBean.getPic();
        if (strpic.length() > 0) {
            String strpicjpg = strpic.substring(strpic.length() - 4, strpic.length());
            if (strpicjpg.equals(".jpg") || strpicjpg.equals(".png")) {
                // pic01 shows while the image loads and again if loading fails.
                Picasso.with(getActivity()).load(strpic).placeholder(R.mipmap.pic01).error(R.mipmap.pic01).into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else if (strpicjpg.equals(".gif")) {
                // Nothing is written to Glide's disk cache for GIFs.
                Glide.with(this).load(strpic).placeholder(R.mipmap.pic01).
                        error(R.mipmap.pic01).diskCacheStrategy(DiskCacheStrategy.NONE).into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else {
                imPicture.setVisibility(View.GONE);
            }
        }

        return v;
    }

    /**
     * Receives taps from the four option rows and the commit button. Under types 200 and 202 a
     * single tap grades the question, and under 201 row taps only toggle choices.
     */
    @OnClick({R.id.ll_aa, R.id.ll_bb, R.id.ll_cc, R.id.ll_dd,R.id.tv_commitanswer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_aa:
                if (type.equals("200")) {
                    // The lower section is shown whether the tap turns out right or wrong.
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("A")) {
                        // On a correct tap, every fragment in this fragment's manager whose simple
                        // class name is SubjectFourRandFragment has its pager moved to the next
                        // question. Matching by name is what makes the cast below valid.
                        FragmentManager manager = getFragmentManager();
                        for (int i = 0; i < manager.getFragments().size(); i++) {
                            Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                                int currentposition =i;
                                SubjectFourRandFragment home = (SubjectFourRandFragment)
                                        manager.getFragments().get(currentposition);
                                home.vpSubjectfourrand.setCurrentItem(curposition+1);
                            }

                        }

                        // The tapped option gets the right mark, and nothing is stored through the
                        // dao.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")){
                        // On a wrong tap, the bean gets error flag 42 and is stored through the
                        // dao. For example, with answer "B" a tap on A marks A with the fault
                        // image and B with the right image.
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if (type.equals("201")){
                    // For type 201, the first tap selects A and sets flaga from whether the answer
                    // string contains "A": answer "ABD" gives 1 and answer "CD" gives 2. A second
                    // tap restores the normal image and sets flaga back to 0.
                    if(flagchoosea==false){
                        flagchoosea=true;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_click2x));
                        if (exerciseBean.getAnswer().contains("A")){
                            flaga=1;
                        }else {
                            flaga=2;
                        }
                    }else if(flagchoosea==true){
                        flagchoosea=false;
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.a_normal2x));
                        flaga =0;
                    }

                }else if (type.equals("202")){
                    // Type 202 grades like type 200, but only answers A and B are checked,
                    // matching the two rows that stay visible.
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("A")) {
                        FragmentManager manager = getFragmentManager();
                        for (int i = 0; i < manager.getFragments().size(); i++) {
                            Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                                int currentposition =i;
                                SubjectFourRandFragment home = (SubjectFourRandFragment)
                                        manager.getFragments().get(currentposition);
                                home.vpSubjectfourrand.setCurrentItem(curposition+1);
                            }

                        }
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                break;
            // Row B follows the same pattern as row A, with B as the tapped option and the other
            // three letters as the possible wrong outcomes.
            case R.id.ll_bb:
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("B")) {
                        FragmentManager manager = getFragmentManager();
                        for (int i = 0; i < manager.getFragments().size(); i++) {
                            Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                                int currentposition =i;
                                SubjectFourRandFragment home = (SubjectFourRandFragment)
                                        manager.getFragments().get(currentposition);
                                home.vpSubjectfourrand.setCurrentItem(curposition+1);
                            }
                        }
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if (type.equals("201")){
                    // Multiple choice toggles B the same way as A, keyed on whether the answer
                    // contains "B".
                    if(flagchooseb==false){
                        flagchooseb=true;
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_click2x));
                        if (exerciseBean.getAnswer().contains("B")){
                          flagb=1;
                        }else {
                            flagb=2;
                        }
                    }else if(flagchooseb==true){
                        flagchooseb=false;
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.b_normal2x));
                        flagb=0;
                    }
                }else if (type.equals("202")){
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("B")) {
                        FragmentManager manager = getFragmentManager();
                        for (int i = 0; i < manager.getFragments().size(); i++) {
                            Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                                int currentposition =i;
                                SubjectFourRandFragment home = (SubjectFourRandFragment)
                                        manager.getFragments().get(currentposition);
                                home.vpSubjectfourrand.setCurrentItem(curposition+1);
                            }
                        }
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }
                break;
            // Row C repeats the single-choice grading with C as the tapped option. It has no type
            // 202 branch, because that type hides this row.
            case R.id.ll_cc:
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("C")) {
                        FragmentManager manager = getFragmentManager();
                        for (int i = 0; i < manager.getFragments().size(); i++) {
                            Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                                int currentposition =i;
                                SubjectFourRandFragment home = (SubjectFourRandFragment)
                                        manager.getFragments().get(currentposition);
                                home.vpSubjectfourrand.setCurrentItem(curposition+1);
                            }
                        }
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("D")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if (type.equals("201")){
                    // Multiple choice toggles C the same way, keyed on "C" in the answer.
                    if(flagchoosec==false){
                        flagchoosec=true;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_click2x));
                        if (exerciseBean.getAnswer().contains("C")){
                            flagc=1;
                        }else {
                            flagc=2;
                        }
                    }else if(flagchoosec==true){
                        flagchoosec=false;
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.c_normal2x));
                        flagc=0;
                    }
                }
                break;
            // Row D repeats the single-choice grading with D as the tapped option, and it is
            // likewise hidden under type 202.
            case R.id.ll_dd:
                if (type.equals("200")) {
                    llDown.setVisibility(View.VISIBLE);
                    if (exerciseBean.getAnswer().equals("D")) {
                        FragmentManager manager = getFragmentManager();
                        for (int i = 0; i < manager.getFragments().size(); i++) {
                            Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                            if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                                int currentposition =i;
                                SubjectFourRandFragment home = (SubjectFourRandFragment)
                                        manager.getFragments().get(currentposition);
                                home.vpSubjectfourrand.setCurrentItem(curposition+1);
                            }
                        }
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("A")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("C")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }else if(exerciseBean.getAnswer().equals("B")){
                        exerciseBean.setErrorFlag("42");
                        mExerciseDao.add(exerciseBean);
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }else if (type.equals("201")){
                    // Multiple choice toggles D the same way, keyed on "D" in the answer.
                    if(flagchoosed==false){
                        flagchoosed=true;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_click2x));
                        if (exerciseBean.getAnswer().contains("D")){
                            flagd=1;
                        }else {
                            flagd=2;
                        }
                    }else if(flagchoosed==true){
                        flagchoosed=false;
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.d_normal2x));
                        flagd=0;
                    }
                }
                break;
            // Commit grades all four options at once. A chosen option shows right for flag 1 or
            // fault for flag 2, and an unchosen one shows right only if the answer contains it.
            // Example: answer "AC" with A and B chosen gives flaga 1, flagb 2, flagc 0 and flagd
            // 0, so A shows right, B fault, C right, and D keeps its image.
            case R.id.tv_commitanswer:
                llDown.setVisibility(View.VISIBLE);
                // The button is hidden after one commit, so grading cannot be started from it a
                // second time.
                tvCommitanswer.setVisibility(View.GONE);
                if (flaga==1){
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else if(flaga==2){
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if (flaga==0){
                    if (exerciseBean.getAnswer().contains("A")){
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                if (flagb==1){
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else if(flagb==2){
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if (flagb==0){
                    if (exerciseBean.getAnswer().contains("B")){
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                if (flagc==1){
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else if(flagc==2){
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if (flagc==0){
                    if (exerciseBean.getAnswer().contains("C")){
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                if (flagd==1){
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }else if(flagd==2){
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                }else if (flagd==0){
                    if (exerciseBean.getAnswer().contains("D")){
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                // A wrongly chosen option counts as an error, and so does a correct option left
                // unchosen: with answer "AB" and only A chosen, the question is stored as an error.
                if (flaga==2||flagb==2||flagc==2||flagd==2
                        ||(flaga==0&&exerciseBean.getAnswer().contains("A"))
                        ||(flagb==0&&exerciseBean.getAnswer().contains("B"))
                        ||(flagc==0&&exerciseBean.getAnswer().contains("C"))
                        ||(flagd==0&&exerciseBean.getAnswer().contains("D"))){
                    // The "AC" example above takes this branch through flagb == 2, and the bean is
                    // stored with error flag 42.
                    exerciseBean.setErrorFlag("42");
                    mExerciseDao.add(exerciseBean);
                }else {
                    // With every correct option chosen and no wrong choice, the parent pager moves
                    // to curposition + 1, the same as a correct single-choice tap.
                    FragmentManager manager = getFragmentManager();
                    // The same name match as in the single-choice branches finds the parent pager.
                    for (int i = 0; i < manager.getFragments().size(); i++) {
                        Fragment fragment = (Fragment) getFragmentManager().getFragments().get(i);
                        if (fragment.getClass().getSimpleName().equals("SubjectFourRandFragment") ){
                            int currentposition =i;
                            SubjectFourRandFragment home = (SubjectFourRandFragment)
                                    manager.getFragments().get(currentposition);
                            home.vpSubjectfourrand.setCurrentItem(curposition+1);
                        }
                    }
                }


                break;
        }
    }

    /**
     * Unbinding nulls the view fields after the base class tears down the view; onClick reads
     * those fields, so it depends on the view still being bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
