/*
 * Holds typed, non-null references to the thirteen views of the fragment_doubt_expanded layout,
 * along with its RelativeLayout root. An instance comes either from inflate, which builds the
 * layout and passes the new view to bind, or from calling bind directly on a view that already
 * exists. bind looks up each view by id in a fixed order and creates the object only when every
 * lookup succeeds, so a caller never gets a binding with a null field. The root is held privately
 * and returned by getRoot.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentDoubtExpandedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout answerContentHolder;

    @NonNull
    public final ConstraintLayout answerLayout;

    @NonNull
    public final RecyclerView answerRecycler;

    @NonNull
    public final ImageView doubtImage;

    @NonNull
    public final TextView doubtText;

    @NonNull
    public final LinearLayout quesLayout;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView totalAnswers;

    @NonNull
    public final Button uploadImage;

    @NonNull
    public final ImageView uploadedExpandedImage;

    @NonNull
    public final TextView username;

    @NonNull
    public final EditText yourAnswer;

    /**
     * The constructor is private, so bind is the only way in, and every reference passed here has
     * already been checked for null.
     */
    private FragmentDoubtExpandedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout answerContentHolder,
            @NonNull ConstraintLayout answerLayout, @NonNull RecyclerView answerRecycler, @NonNull ImageView doubtImage, @NonNull TextView doubtText,
            @NonNull LinearLayout quesLayout, @NonNull Button submit, @NonNull TextView time, @NonNull TextView totalAnswers,
            @NonNull Button uploadImage, @NonNull ImageView uploadedExpandedImage, @NonNull TextView username, @NonNull EditText yourAnswer) {
        this.rootView = rootView;
        this.answerContentHolder = answerContentHolder;
        this.answerLayout = answerLayout;
        this.answerRecycler = answerRecycler;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.quesLayout = quesLayout;
        this.submit = submit;
        this.time = time;
        this.totalAnswers = totalAnswers;
        this.uploadImage = uploadImage;
        this.uploadedExpandedImage = uploadedExpandedImage;
        this.username = username;
        this.yourAnswer = yourAnswer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * This is the view given to bind, cast to RelativeLayout, so the layout's outermost element
     * must be a RelativeLayout or the cast in bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static FragmentDoubtExpandedBinding bind(@NonNull View view) {
        // The id is reassigned before each lookup, so when a lookup returns null it still holds
        // that view's id, and the exception below can name it.
        int id;
        id = R.id.answerContentHolder;
        // The lookups run in a fixed order and each one sits inside the previous check, so the
        // first missing view ends the chain. Only that view is reported, even if later ones are
        // missing too.
        LinearLayout answerContentHolder = view.findViewById(id);
        if(answerContentHolder != null) {
            id = R.id.answer_layout;
            ConstraintLayout answerLayout = view.findViewById(id);
            if(answerLayout != null) {
                id = R.id.answer_recycler;
                RecyclerView answerRecycler = view.findViewById(id);
                if(answerRecycler != null) {
                    id = R.id.doubt_image;
                    ImageView doubtImage = view.findViewById(id);
                    if(doubtImage != null) {
                        id = R.id.doubt_text;
                        TextView doubtText = view.findViewById(id);
                        if(doubtText != null) {
                            id = R.id.ques_layout;
                            LinearLayout quesLayout = view.findViewById(id);
                            if(quesLayout != null) {
                                id = R.id.submit;
                                Button submit = view.findViewById(id);
                                if(submit != null) {
                                    id = R.id.time;
                                    TextView time = view.findViewById(id);
                                    if(time != null) {
                                        id = R.id.total_answers;
                                        TextView totalAnswers = view.findViewById(id);
                                        if(totalAnswers != null) {
                                            id = R.id.upload_image;
                                            Button uploadImage = view.findViewById(id);
                                            if(uploadImage != null) {
                                                id = R.id.uploaded_expanded_image;
                                                ImageView uploadedExpandedImage = view.findViewById(id);
                                                if(uploadedExpandedImage != null) {
                                                    id = R.id.username;
                                                    TextView username = view.findViewById(id);
                                                    if(username != null) {
                                                        id = R.id.your_answer;
                                                        EditText yourAnswer = view.findViewById(id);
                                                        if(yourAnswer != null) {
                                                            // This is reached only when all thirteen lookups
                                                            // found a view, and the outer view itself becomes
                                                            // the root.
                                                            return new FragmentDoubtExpandedBinding(((RelativeLayout)view), answerContentHolder, answerLayout, answerRecycler, doubtImage, doubtText, quesLayout, submit, time, totalAnswers, uploadImage, uploadedExpandedImage, username, yourAnswer);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs only after some lookup returned null. For example, if doubt_text is absent, id
        // still holds R.id.doubt_text, and getResourceName puts its full resource name into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDoubtExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses no parent and does not attach, so the inflated root stands alone until the
        // caller adds it somewhere.
        return FragmentDoubtExpandedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoubtExpandedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, which bind needs. The parent, when given, still serves as the context
        // for the root's layout parameters.
        View view = inflater.inflate(R.layout.fragment_doubt_expanded, parent, false);
        if(attachToParent) {
            // Attaching is done here by hand. A true attachToParent with a null parent throws
            // NullPointerException at this call.
            parent.addView(view);
        }

        // bind runs after any attach, so if a required view is missing the exception is thrown
        // while the new view is already inside the parent.
        return FragmentDoubtExpandedBinding.bind(view);
    }
}
