/*
 * Shows one exercise question, passed in as JSON text, and grades a tap on one of its answer rows.
 * newInstance stores the JSON and the page position in the arguments. onCreateView parses them
 * into exerciseBean, fills in the question, options, answer, explanation, type and difficulty
 * labels, and loads an optional picture with Picasso. onClick compares the letter of the tapped
 * row with the answer. On a match it moves the pager of the first fragment in the fragment manager
 * to the next page. On a mismatch it saves the bean through ExerciseDao and marks the wrong and
 * right icons.
 */
package com.priririx.xueche.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The NewApi lint check is suppressed for the whole class, which also covers the
 * View.setBackground calls in onClick.
 */
@SuppressLint("NewApi")
public class SubjectOneScheduleExerciseFragment extends Fragment {

    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.im_a)
    ImageView imA;
    @Bind(R.id.im_b)
    ImageView imB;
    @Bind(R.id.im_c)
    ImageView imC;
    @Bind(R.id.im_d)
    ImageView imD;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.tv_d)
    TextView tvD;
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
    /**
     * Revealed by every answer tap in onClick, whether the answer was right or wrong.
     */
    @Bind(R.id.ll_down)
    public LinearLayout llDown;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_a)
    LinearLayout llA;
    @Bind(R.id.ll_b)
    LinearLayout llB;
    @Bind(R.id.ll_c)
    LinearLayout llC;
    @Bind(R.id.ll_d)
    LinearLayout llD;
    @Bind(R.id.im_picture)
    ImageView imPicture;
    /**
     * Parsed from the "LIST" argument in onCreateView. onClick reads its answer and, on a wrong
     * tap, changes its error flag before saving it.
     */
    ExerciseBean exerciseBean;
    /**
     * A new DAO is created each time the view is created, using the hosting activity as context.
     */
    private ExerciseDao mExerciseDao;
    /**
     * Holds the type code from the bean ("200", "201" or "202", as listed in onCreateView), so
     * onClick can choose how to grade.
     */
    String type;
    /**
     * Index of this page in the host pager. onClick saves it to preferences and advances the pager
     * to curposition + 1 on a correct answer.
     */
    int curposition;

    /**
     * The list parameter must be a single JSON object text, not an array, because onCreateView
     * parses it with new JSONObject.
     */
    public static SubjectOneScheduleExerciseFragment newInstance(int position ,String list) {
        SubjectOneScheduleExerciseFragment fragment = new SubjectOneScheduleExerciseFragment();
        Bundle args = new Bundle();
        args.putString("LIST", list);
        args.putInt("POSITION",position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmenet_subjectoneexercise, container, false);
        // Binding must happen before any field below is touched, because the fields stay null
        // until then.
        ButterKnife.bind(this, view);
        mExerciseDao = new ExerciseDao(getActivity());

        // Stays null when the fragment has no arguments.
        String jsonString = null;
        if (getArguments() != null) {
            jsonString = getArguments().getString("LIST");
        }

        // getInt returns 0 if "POSITION" was never put.
        curposition=getArguments().getInt("POSITION");
        try {
            // The text is checked as a JSON object and then re-serialised for Gson. Malformed text
            // raises a JSONException, which is printed. Any Gson failure is caught silently. In
            // both cases this call leaves exerciseBean unassigned.
            JSONObject json = new JSONObject(jsonString);
            try {
                exerciseBean = new Gson().fromJson(json.toString(), ExerciseBean.class);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Two full-width spaces are prepended to indent the first line of the question.
        tvQuestion.setText("　　" + exerciseBean.getQuestion());
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());
        // Kept in a field because onClick needs it long after this method returns.
        type = exerciseBean.getType();
        String difficulty = exerciseBean.getDifficulty();

        //Type 200为单选,201为多选,202为判断
        if (type.equals("202")) {
            // True/false questions have only two options, so rows C and D are removed from the
            // layout and can never be tapped. For a type outside 200 to 202, the labels keep their
            // layout defaults.
            llC.setVisibility(View.GONE);
            llD.setVisibility(View.GONE);
            tvType.setText("判断");
            tvExampoint1.setText("判断");
        } else if (type.equals("200")) {
            tvType.setText("单选");
            tvExampoint1.setText("单选");
        } else if (type.equals("201")) {
            tvType.setText("多选");
            tvExampoint1.setText("多选");
        }

        //难度为3或4时为易错题
        if (difficulty.equals("4") || difficulty.equals("3")) {
            tvExampoint3.setText("易错题");
        } else {
            // Any difficulty other than "3" or "4", including an empty one, gets the easy label.
            tvExampoint3.setText("容易题");
        }

        // An empty path skips the picture block, so imPicture keeps the visibility set in the
        // layout.
        String strpic=exerciseBean.getPic();
        if(strpic.length()>0){
            String strpicjpg=strpic.substring(strpic.length()-4,strpic.length());
            if(strpicjpg.equals(".jpg")||strpicjpg.equals(".png")){
                // Picasso loads the image asynchronously. pic01 is shown while loading and again
                // if the load fails.
                Picasso.with(getActivity()).load(strpic).placeholder(R.mipmap.pic01).error(R.mipmap.pic01).into(imPicture);
                // FIT_XY stretches the image to the view's bounds without keeping its aspect
                // ratio.
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            }else{
                imPicture.setVisibility(View.GONE);
            }

        }

        return view;
    }

    /**
     * Reached through the binder's debouncing listeners for the four option rows.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_a:
                // The position is saved before grading, so every tap records it, whether the
                // answer is right or wrong.
                JBHPreferenceUtil.saveschedule1id(getActivity(), curposition);
                llDown.setVisibility(View.VISIBLE);
                // Single choice compares the answer with one exact letter. For type "201" neither
                // branch matches, so a tap on row A only saves the position and reveals llDown.
                if (type.equals("200")) {
                    if (exerciseBean.getAnswer().equals("A")) {
                        // Relies on the fragment at index 0 of getFragmentManager() being the
                        // SubjectOneSheduleFragment that owns the pager. For example, a correct
                        // tap on page 4 moves it to page 5.
                        FragmentManager fm3 = getFragmentManager();
                        SubjectOneSheduleFragment articleFragment= (SubjectOneSheduleFragment) fm3.getFragments().get(0);
                        articleFragment.vpSubjectoneshedule.setCurrentItem(curposition+1);
                        // The right icon is set on this page after the pager has already been
                        // asked to move on.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        // Marks the bean with error flag "12" and adds it through the DAO. A
                        // second wrong tap calls add again; how repeats are stored depends on
                        // ExerciseDao.
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        // The tapped row gets the fault icon and the row holding the correct
                        // answer gets the right icon. An answer outside A to D leaves both
                        // unchanged.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("202")) {
                    if (exerciseBean.getAnswer().equals("A")) {
                        FragmentManager fm3 = getFragmentManager();
                        SubjectOneSheduleFragment articleFragment= (SubjectOneSheduleFragment) fm3.getFragments().get(0);
                        articleFragment.vpSubjectoneshedule.setCurrentItem(curposition+1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("B")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                }
                break;
            // Mirrors row A with the letters swapped: B is correct here, and A, C or D mark B as
            // wrong.
            case R.id.ll_b:
                JBHPreferenceUtil.saveschedule1id(getActivity(), curposition);
                llDown.setVisibility(View.VISIBLE);
                if (type.equals("200")) {
                    if (exerciseBean.getAnswer().equals("B")) {
                        FragmentManager fm3 = getFragmentManager();
                        SubjectOneSheduleFragment articleFragment= (SubjectOneSheduleFragment) fm3.getFragments().get(0);
                        articleFragment.vpSubjectoneshedule.setCurrentItem(curposition+1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("202")) {
                    if (exerciseBean.getAnswer().equals("B")) {
                        FragmentManager fm3 = getFragmentManager();
                        SubjectOneSheduleFragment articleFragment= (SubjectOneSheduleFragment) fm3.getFragments().get(0);
                        articleFragment.vpSubjectoneshedule.setCurrentItem(curposition+1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        // Sets the icons in the reverse order from the single-choice branch, but
                        // with the same result.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    }
                }
                break;
            case R.id.ll_c:
                JBHPreferenceUtil.saveschedule1id(getActivity(), curposition);
                llDown.setVisibility(View.VISIBLE);
                // Row C has no type check because it is hidden for true/false questions. Any other
                // type is graded by a single-letter match.
                if (exerciseBean.getAnswer().equals("C")) {
                    FragmentManager fm3 = getFragmentManager();
                    SubjectOneSheduleFragment articleFragment= (SubjectOneSheduleFragment) fm3.getFragments().get(0);
                    articleFragment.vpSubjectoneshedule.setCurrentItem(curposition+1);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("A")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("B")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("D")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }
                break;
            case R.id.ll_d:
                JBHPreferenceUtil.saveschedule1id(getActivity(), curposition);
                llDown.setVisibility(View.VISIBLE);
                // Row D is graded the same way as row C, with D as the correct letter.
                if (exerciseBean.getAnswer().equals("D")) {
                    FragmentManager fm3 = getFragmentManager();
                    SubjectOneSheduleFragment articleFragment= (SubjectOneSheduleFragment) fm3.getFragments().get(0);
                    articleFragment.vpSubjectoneshedule.setCurrentItem(curposition+1);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("A")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("C")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                } else if (exerciseBean.getAnswer().equals("B")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the bound views. exerciseBean, type and curposition keep their values until
        // the fragment itself is released.
        ButterKnife.unbind(this);
    }

}
