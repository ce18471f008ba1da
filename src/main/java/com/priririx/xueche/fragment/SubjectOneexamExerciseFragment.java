/*
 * Shows a single exercise question as one page of the host activity's pager and scores the first
 * option tapped. newInstance stores the question as a JSON string together with its page position.
 * onCreateView parses that into an ExerciseBean, fills the question, options, answer and
 * explanation, and adjusts the page to the question type, difficulty and optional picture. onClick
 * marks the tapped and correct options and reveals llDown. It also updates the
 * SubjectOneExamActivity counters tvRight or tvError, advances vpSubjectoneexam after a right
 * pick, and saves a wrong pick through ExerciseDao.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.activity.SubjectOneExamActivity;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Bind fields are filled by the generated binder when onCreateView calls ButterKnife.bind and
 * are nulled in onDestroyView, so they hold views only between those two calls.
 */
public class SubjectOneexamExerciseFragment extends Fragment {
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.im_a)
    ImageView imA;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.im_b)
    ImageView imB;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.im_c)
    ImageView imC;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.im_d)
    ImageView imD;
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
     * Besides holding the answer panel, llDown's visibility is the answered flag that onClick
     * checks before scoring.
     */
    @Bind(R.id.ll_down)
    LinearLayout llDown;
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
    /**
     * Holds the question parsed in onCreateView; onClick reads its answer letter and, on a wrong
     * pick, sets its error flag before passing it to the DAO.
     */
    ExerciseBean exerciseBean = null;
    @Bind(R.id.im_picture)
    ImageView imPicture;
    /**
     * Created anew in each onCreateView with the host activity as its context.
     */
    private ExerciseDao mExerciseDao;
    /**
     * Type code copied from the bean, read again in onClick to choose which answer letters rows A
     * and B test.
     */
    String type;
    /**
     * These hold the last value written to the activity's shared counters, not a tally kept by
     * this page: onClick parses the counter text and adds one, so a tvRight showing "7" becomes 8
     * here and on screen.
     */
    public int rightnumone;
    public int wrongnumone;
    /**
     * This page's index in the host pager, from the POSITION argument; a right pick moves the
     * pager to curposition + 1.
     */
    int curposition;
    public int finishnumone;

    /**
     * The caller passes the question already serialised as a JSON object string; the keys LIST and
     * POSITION must match those read in onCreateView.
     */
    public static SubjectOneexamExerciseFragment newInstance(int position, String list) {
        SubjectOneexamExerciseFragment fragment = new SubjectOneexamExerciseFragment();
        Bundle args = new Bundle();
        args.putString("LIST", list);
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragmenet_subjectoneexercise,
                container, false);
        // Runs before any Bind field is touched below; every setText and setVisibility that
        // follows depends on it.
        ButterKnife.bind(this, rootView);
        mExerciseDao = new ExerciseDao(getActivity());
        String jsonString = null;
        if (getArguments() != null) {
            jsonString = getArguments().getString("LIST");
        }
        curposition = getArguments().getInt("POSITION");
        JSONObject json;
        try {
            // The argument is parsed as a JSONObject first, then turned back into text for Gson to
            // map onto ExerciseBean. A JSONException is printed, and any exception from Gson is
            // caught without rethrowing.
            json = new JSONObject(jsonString);
            try {
                exerciseBean = new Gson().fromJson(json.toString(), ExerciseBean.class);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The question text is prefixed with two full-width spaces, which work as a first-line
        // indent.
        tvQuestion.setText("　　" + exerciseBean.getQuestion());
        tvA.setText(exerciseBean.getOption1());
        tvB.setText(exerciseBean.getOption2());
        tvC.setText(exerciseBean.getOption3());
        tvD.setText(exerciseBean.getOption4());
        tvExplain.setText(exerciseBean.getExplain());
        tvAnwser.setText(exerciseBean.getAnswer());

        type = exerciseBean.getType();
        String difficulty = exerciseBean.getDifficulty();
        // Code 202 hides rows C and D, leaving a two-option question; 200 and 201 keep all four
        // rows. Each known code writes the same label to tvType and tvExampoint1, and any other
        // code leaves both labels as they were.
        if (type.equals("202")) {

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
        // Difficulty "3" or "4" selects one tvExampoint3 label; any other string selects the
        // other.
        if (difficulty.equals("4") || difficulty.equals("3")) {
            tvExampoint3.setText("易错题");
        } else {
            tvExampoint3.setText("容易题");
        }
        String strpic = exerciseBean.getPic();
        // An empty path skips this block and leaves imPicture as the layout set it. Otherwise only
        // the last four characters are compared, case-sensitively: "img/q7.png" ends in ".png" and
        // is loaded, while "q7.JPG" hides the image.
        if (strpic.length() > 0) {
            String strpicjpg = strpic.substring(strpic.length() - 4, strpic.length());
            if (strpicjpg.equals(".jpg") || strpicjpg.equals(".png")) {
                // Picasso shows pic01 while the image loads and if loading fails; FIT_XY then
                // stretches the result to the view's bounds.
                Picasso.with(getActivity()).load(strpic).placeholder(R.mipmap.pic01).error(R.mipmap.pic01).into(imPicture);
                imPicture.setScaleType(ImageView.ScaleType.FIT_XY);
                imPicture.setVisibility(View.VISIBLE);
            } else {
                imPicture.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    /**
     * Reached through the generated binder's debouncing listeners on the four option rows.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d})
    public void onClick(View view) {
        // The cast requires the host to be SubjectOneExamActivity, since its tvRight, tvError and
        // vpSubjectoneexam fields are written below; under any other host it throws
        // ClassCastException.
        SubjectOneExamActivity activity = (SubjectOneExamActivity) getActivity();
        // A page is scored once: its answer panel shows from the first scoring tap on.
        if (llDown.getVisibility() == View.VISIBLE) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_a:
                llDown.setVisibility(View.VISIBLE);
                // Row A tests all four answer letters for type 200 and only A and B for type 202.
                // For type 201 or any other code it scores nothing, yet the panel has already been
                // revealed.
                if (type.equals("200")) {
                    if (exerciseBean.getAnswer().equals("A")) {
                        // The new count comes from the displayed text plus one, for example "3"
                        // becoming 4, and is written back. The trim lets padding spaces around the
                        // number parse.
                        rightnumone = Integer.parseInt(activity.tvRight.getText().toString().trim()) + 1;
                        activity.tvRight.setText(rightnumone + "");
                        // Only a right pick advances the pager; a wrong pick keeps this page in
                        // view with its panel and icons shown.
                        activity.vpSubjectoneexam.setCurrentItem(curposition + 1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("B")) {
                        // The bean's error flag is set to "12" before the DAO receives it, so the
                        // stored record carries that flag. The tapped row's icon then gets fault2x
                        // and the correct row's icon gets right2x.
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("202")) {
                    if (exerciseBean.getAnswer().equals("A")) {
                        rightnumone = Integer.parseInt(activity.tvRight.getText().toString().trim()) + 1;
                        activity.tvRight.setText(rightnumone + "");
                        activity.vpSubjectoneexam.setCurrentItem(curposition + 1);
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("B")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    }
                }
                break;
            // Row B mirrors row A with B as the tapped letter: four letters tested for type 200, A
            // and B for type 202, and none for other codes.
            case R.id.ll_b:
                llDown.setVisibility(View.VISIBLE);

                if (type.equals("200")) {
                    if (exerciseBean.getAnswer().equals("B")) {
                        rightnumone = Integer.parseInt(activity.tvRight.getText().toString().trim()) + 1;
                        activity.tvRight.setText(rightnumone + "");
                        activity.vpSubjectoneexam.setCurrentItem(curposition + 1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("C")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("D")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                        imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                    }
                } else if (type.equals("202")) {
                    if (exerciseBean.getAnswer().equals("B")) {
                        rightnumone = Integer.parseInt(activity.tvRight.getText().toString().trim()) + 1;
                        activity.tvRight.setText(rightnumone + "");
                        activity.vpSubjectoneexam.setCurrentItem(curposition + 1);
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                    } else if (exerciseBean.getAnswer().equals("A")) {
                        exerciseBean.setErrorFlag("12");
                        mExerciseDao.add(exerciseBean);
                        wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                        activity.tvError.setText(wrongnumone + "");
                        // This branch sets the same two icons as the other wrong branches, only in
                        // the opposite order, which gives the same result.
                        imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));
                        imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));

                    }
                }
                break;
            // Rows C and D do not check the type. For type 202 these rows are GONE and so receive
            // no taps, which means they are scored for types 200 and 201 alike, against all four
            // letters.
            case R.id.ll_c:
                llDown.setVisibility(View.VISIBLE);
                if (exerciseBean.getAnswer().equals("C")) {
                    rightnumone = Integer.parseInt(activity.tvRight.getText().toString().trim()) + 1;
                    activity.tvRight.setText(rightnumone + "");
                    activity.vpSubjectoneexam.setCurrentItem(curposition + 1);
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                } else if (exerciseBean.getAnswer().equals("A")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                    activity.tvError.setText(wrongnumone + "");
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                } else if (exerciseBean.getAnswer().equals("B")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                    activity.tvError.setText(wrongnumone + "");
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                } else if (exerciseBean.getAnswer().equals("D")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                    activity.tvError.setText(wrongnumone + "");
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                }
                break;
            // Row D follows the same pattern as row C with D as the tapped letter.
            case R.id.ll_d:
                llDown.setVisibility(View.VISIBLE);
                if (exerciseBean.getAnswer().equals("D")) {
                    rightnumone = Integer.parseInt(activity.tvRight.getText().toString().trim()) + 1;
                    activity.tvRight.setText(rightnumone + "");
                    activity.vpSubjectoneexam.setCurrentItem(curposition + 1);
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                } else if (exerciseBean.getAnswer().equals("A")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                    activity.tvError.setText(wrongnumone + "");
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imA.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                } else if (exerciseBean.getAnswer().equals("C")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                    activity.tvError.setText(wrongnumone + "");
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imC.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                } else if (exerciseBean.getAnswer().equals("B")) {
                    exerciseBean.setErrorFlag("12");
                    mExerciseDao.add(exerciseBean);
                    wrongnumone = Integer.parseInt(activity.tvError.getText().toString().trim()) + 1;
                    activity.tvError.setText(wrongnumone + "");
                    imD.setBackground(getActivity().getResources().getDrawable(R.mipmap.fault2x));
                    imB.setBackground(getActivity().getResources().getDrawable(R.mipmap.right2x));

                }
                break;
            // Only the four option row ids are routed here, so this branch does nothing beyond
            // leaving llDown unchanged.
            default:
                break;
        }
    }





    /**
     * Unbinding after the superclass call nulls every Bind field. exerciseBean, type, curposition
     * and the counters stay set until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
