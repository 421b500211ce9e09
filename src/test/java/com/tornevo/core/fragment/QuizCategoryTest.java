/*
 * Checks the tabs of the daily quiz screen. It replies to get/quizexams with three exams and signs
 * in through a LoginManager session, then waits for the tabs to appear. It expects a leading
 * "Latest" tab followed by one tab per exam, in reply order, with "Current Affairs" left out. It
 * also checks that the session token was sent as the Authorization header.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.TestBackend;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizCategoryTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Test
    public void dailyQuizShowsLatestAndOneTabPerExamButCurrentAffairs() throws Exception {
        backend.answer("get/quizexams", "{\"data\":[{\"exam\":\"SSC\"},{\"exam\":\"Current Affairs\"},{\"exam\":\"Banking\"}]}");
        // The session is created here with id "7" and token "t-7", and the header assertion at the
        // end expects that same token.
        new LoginManager(RuntimeEnvironment.getApplication()).createLoginSession(
                new Gson().fromJson("{\"id\":\"7\",\"token\":\"t-7\"}", SignupModel.class));
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.quiz_tabs);
        waitFor(() -> tabs.getTabCount() > 0);
        // Latest, SSC and Banking make three tabs: "Current Affairs" is dropped from the middle of
        // the reply, and the order of the others is kept.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Latest", tabs.getTabAt(0).getText().toString());
        assertEquals("SSC", tabs.getTabAt(1).getText().toString());
        assertEquals("Banking", tabs.getTabAt(2).getText().toString());
        assertEquals("t-7", backend.last("/get/quizexams").headers.get("Authorization").get(0));
    }
}
