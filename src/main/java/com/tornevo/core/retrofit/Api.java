/*
 * Declares the HTTP contract that Retrofit turns into a working client: each method maps one
 * annotated endpoint to a retrofit2 Call, whose response body is parsed into the named model by
 * the converter of the Retrofit instance that built the proxy. Methods here only build calls. A
 * caller must execute or enqueue each Call, and a Call runs once, so a repeat needs clone().
 * Headers travel in one of two ways: as named Authorization and User-ID parameters, or as a
 * caller-built map whose keys this interface does not fix. Most paths start with get/, post/,
 * youtube/ or Test_Series/. A few, such as search, config, videos/{video_id} and
 * generateChecksum.php, resolve against whatever base URL the creating instance was given.
 */
package com.tornevo.core.retrofit;

import com.tornevo.core.communication.AllConceptsResponse;
import com.tornevo.core.communication.AllConceptsYoutubeClassREsponse;
import com.tornevo.core.communication.AllRecordResponse;
import com.tornevo.core.communication.AllRecordYoutubeClassResponse;
import com.tornevo.core.communication.AllTopicResponse;
import com.tornevo.core.communication.AllTopicYoutubeResponse;
import com.tornevo.core.communication.CaResponse;
import com.tornevo.core.communication.Checksum;
import com.tornevo.core.communication.EPSpecialResponse;
import com.tornevo.core.communication.FeatureVideoResponse;
import com.tornevo.core.communication.GeneralResponse;
import com.tornevo.core.communication.LiveMyCourseResponse;
import com.tornevo.core.communication.MaterialResponse;
import com.tornevo.core.communication.MyCourseStudyResponse;
import com.tornevo.core.communication.OTPSignInResponse;
import com.tornevo.core.communication.PaymentResponse;
import com.tornevo.core.communication.SignInResponse;
import com.tornevo.core.communication.SignUpResponse;
import com.tornevo.core.communication.SliderCourseResponse;
import com.tornevo.core.communication.SliderResponse;
import com.tornevo.core.communication.TestTermsResponse;
import com.tornevo.core.communication.TimeTableResponse;
import com.tornevo.core.communication.UpdateNameResponse;
import com.tornevo.core.communication.YoutubeClassExamListResponse;
import com.tornevo.core.communication.YoutubeClassResponse;
import com.tornevo.core.communication.YoutubeClassStudyResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.ModelAllCourseResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.ModelPurchasedCourseResponse;
import com.tornevo.core.model.ModelTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NewQuizResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPRequestResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.PincodeResponseModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StartTestAttemptResponseModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestQuestionResponseModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VimeoResponse;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    // ---------------- Authentication & Profile ----------------
    @FormUrlEncoded
    @POST("post/login")
    Call<SignInResponse> postLogin(@Field("email") String email, @Field("password") String password,
                                   @Field("devicetoken") String deviceToken, @Field("mydeviceid") String deviceId);

    /**
     * Sign-up posts all eight values as form fields. A null String drops that field from the body
     * rather than sending an empty value, so the server sees the key as absent.
     */
    @FormUrlEncoded
    @POST("post/signup")
    Call<SignUpResponse> postSignUp(@Field("email") String email, @Field("password") String password,
                                    @Field("phone") String phone, @Field("name") String name,
                                    @Field("username") String username, @Field("state") String state,
                                    @Field("devicetoken") String deviceToken, @Field("mydeviceid") String deviceId);

    /**
     * Social login sends a uid where password login sends a password, plus the same device id and
     * device token fields, with phone and email as further form fields.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> postSocialLogin(@Field("name") String name, @Field("uid") String uid,
                                               @Field("mydeviceid") String deviceId, @Field("devicetoken") String deviceToken,
                                               @Field("phone") String phone, @Field("email") String email);

    /**
     * Two verifyOTP overloads share the get/otpverify path and query names. Java picks this one
     * when no header map is passed, and its JSON is parsed into UpdateNameResponse.
     */
    @GET("get/otpverify")
    Call<UpdateNameResponse> verifyOTP(@Query("useremail") String email,
                                       @Query("otp") String otp);

    /**
     * Overload that also sends the caller's header map; the same endpoint's JSON is read as
     * OTPSignInResponse here, so the caller chooses the model by choosing the overload. The map
     * must not be null.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOTP(@HeaderMap Map<String, String> headers,
                                      @Query("useremail") String email,
                                      @Query("otp") String otp);

    /**
     * Sign-up verification uses its own path. Email and OTP go in the query string, URL-encoded by
     * Retrofit, so an address with a plus sign arrives encoded rather than as a space.
     */
    @GET("get/otpverifysignup")
    Call<SignUpResponse> verifySignUp(@Query("useremail") String email,
                                      @Query("otp") String otp);

    /**
     * Posts a session duration as a form field. Both user_id and duration are Strings, so any
     * number formatting, such as seconds versus minutes, is settled by the caller before the call.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@HeaderMap Map<String, String> headers,
                                           @Field("user_id") String userId,
                                           @Field("duration") String duration);

    /**
     * userId is a boxed Integer. Passing null omits the userid query entirely rather than sending
     * the text null, and the request then goes out with headers only.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@HeaderMap Map<String, String> headers,
                                         @Query("userid") Integer userId);

    /**
     * Renames a user by form post; the reply uses the same UpdateNameResponse model as the OTP,
     * password and reset-check calls.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> updateName(@HeaderMap Map<String, String> headers,
                                        @Field("userid") String userId,
                                        @Field("name") String name);

    /**
     * updateProfile and updateProfileThroughOTP post to the same path; this one sends userid, name
     * and phone and never a state field.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@HeaderMap Map<String, String> headers,
                                            @Field("userid") String userId,
                                            @Field("name") String name,
                                            @Field("phone") String phone);

    /**
     * Adds a state field to the same update_profile post. With state passed as null, Retrofit
     * skips that field and the body matches updateProfile's exactly.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfileThroughOTP(@HeaderMap Map<String, String> headers,
                                                      @Field("userid") String userId,
                                                      @Field("name") String name,
                                                      @Field("phone") String phone,
                                                      @Field("state") String state);

    /**
     * Stores the user's chosen app category as a string form field, so a numeric category id has
     * to be turned into text by the caller.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@HeaderMap Map<String, String> headers,
                                                             @Field("userid") String userId,
                                                             @Field("app_category") String appCategory);

    /**
     * Sends no headers, unlike changesecurity below, and names the account by email alone
     * alongside the new password.
     */
    @FormUrlEncoded
    @POST("post/changepassword")
    Call<UpdateNameResponse> changePassword(@Field("useremail") String email,
                                            @Field("newpassword") String password);

    /**
     * All three password values go as separate form fields. Nothing here compares newpassword with
     * confirmpassword; both are forwarded exactly as given.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changesecurity(@HeaderMap Map<String, String> headers,
                                            @Field("userid") String userId,
                                            @Field("newpassword") String newPassword,
                                            @Field("currentpassword") String currentPassword,
                                            @Field("confirmpassword") String confirmPassword);

    /**
     * Reset check sends only the email as a query and attaches no headers.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String email);

    /**
     * Configuration fetch sends only the caller's header map, with no query and no body.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> configuration(@HeaderMap Map<String, String> headers);

    /**
     * getCourseById and getCourseByid call the same course_by_id path. This form sends the id as
     * one query with explicit Authorization and User-ID headers and parses into
     * CourseResponseModel.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Header("Authorization") String authToken,
                                            @Header("User-ID") String userId,
                                            @Query("id") String courseId);

    /**
     * Map form of the same course_by_id request. Every params entry becomes a query parameter, so
     * an id is sent only if the caller puts one in the map, and the JSON is read as
     * SliderCourseResponse.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseByid(@HeaderMap Map<String, String> headers,
                                             @QueryMap Map<String, String> params);

    // ---------------- Courses & Categories ----------------
    @GET("get/courselist")
    Call<ModelAllCourseResponse> getAllCourse(@Header("Authorization") String authToken,
                                              @Header("User-ID") String userId);

    /**
     * getAllCourse just above, this method, getAllParamCourses and getAllCourses all hit
     * get/courselist. They differ only in query and in the model the JSON is parsed into. examId
     * is a primitive int, so it is always sent, 0 included.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getAllCoursesByClass(@Header("Authorization") String authToken,
                                                   @Header("User-ID") String userId,
                                                   @Query("exam_id") int examId);

    /**
     * Same courselist path with an endpoint query; a null endpoint is dropped, leaving a plain
     * course list request whose reply is parsed as TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getAllParamCourses(@Header("Authorization") String authToken,
                                                            @Header("User-ID") String userId,
                                                            @Query("endpoint") String endpoint);

    /**
     * Category list that sends only the two named auth headers and no query.
     */
    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories(@Header("Authorization") String authToken,
                                                    @Header("User-ID") String userId);

    /**
     * Sends only the two auth headers and no query, and parses into the same CourseCategoriesModel
     * as getCourseCategories.
     */
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesByID(@Header("Authorization") String authToken,
                                                        @Header("User-ID") String userId);

    /**
     * Same header-only shape and the same CourseCategoriesModel result as the two category calls
     * above, against the multiple-categories path.
     */
    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories(@Header("Authorization") String authToken,
                                                            @Header("User-ID") String userId);

    /**
     * exam is a String query; a null value leaves it out, so the request then carries only the two
     * headers.
     */
    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getSubCategories(@Header("Authorization") String authToken,
                                                     @Header("User-ID") String userId,
                                                     @Query("exam") String exam);

    /**
     * GD-prefixed counterpart of getCourseCategoriesByID with identical headers, no query and the
     * same response model.
     */
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGDCourseCategories(@Header("Authorization") String authToken,
                                                      @Header("User-ID") String userId);

    /**
     * GD-prefixed counterpart of getSubCategories with an identical parameter list and the same
     * CourseSubCategoryResponse model.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGDSubCategories(@Header("Authorization") String authToken,
                                                       @Header("User-ID") String userId,
                                                       @Query("exam") String exam);

    /**
     * start is a primitive int and is always sent. The user id is sent twice, once as the User-ID
     * header and once as the user_id query; a null user drops only the query.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Header("Authorization") String authToken,
                                       @Header("User-ID") String userId,
                                       @Query("start") int start,
                                       @Query("user_id") String user);

    /**
     * Teacher list keyed only by the header map, with no query.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> getInstructorList(@HeaderMap Map<String, String> headers);

    /**
     * Uses the same course_by_teacher_id path as getCourseByTeacherId further down, but with a
     * header map and CourseResponseModel as the result.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getInstructorCourses(@HeaderMap Map<String, String> headers,
                                                   @Query("teacher_id") String teacherId);

    // ---------------- Live & Upcoming Classes ----------------
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveClasses(@Header("Authorization") String authToken,
                                                  @Header("User-ID") String userId);

    /**
     * The unnumbered getLiveClasses above has start=-1 fixed inside its path, which Retrofit sends
     * as a static query; this method takes start as a parameter instead. Parameter order does not
     * matter: each annotation decides whether a value becomes a header or a query.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> fetchDanceLiveClass(@Query("start") int start,
                                                       @Header("Authorization") String authToken,
                                                       @Header("User-ID") String userId,
                                                       @Query("exam") String exam);

    /**
     * Same shape as fetchDanceLiveClass minus the exam query, against the v2 live class path and
     * the same NavigationLiveClassModel.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> fetchNavigationLiveClass(@Query("start") int start,
                                                            @Header("Authorization") String authToken,
                                                            @Header("User-ID") String userId);

    /**
     * The query comes wholly from params: an empty map sends the bare path, and each entry is
     * URL-encoded as key=value.
     */
    @GET("get/live_course_class_by_courseidv2")
    Call<LiveMyCourseResponse> getLiveMyCourses(@HeaderMap Map<String, String> headers,
                                                @QueryMap Map<String, String> params);

    /**
     * Upcoming counterpart of getLiveMyCourses; both share LiveMyCourseResponse, so one parser
     * serves both lists.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingMyCourse(@HeaderMap Map<String, String> headers,
                                                   @QueryMap Map<String, String> params);

    /**
     * Combined live and upcoming list; like the other v2 map calls, all filtering keys come from
     * the caller's params map.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourses(@HeaderMap Map<String, String> headers,
                                                      @QueryMap Map<String, String> params);

    /**
     * Adds recorded classes to the live and upcoming set, parsed into its own
     * LiveUpcomingRecordedResponse.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedCourses(@HeaderMap Map<String, String> headers,
                                                                      @QueryMap Map<String, String> params);

    /**
     * Free-course live and upcoming list, parsed into YoutubeLiveAndUpcomingResponseModel; headers
     * and query both come from caller maps.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getYoutubeClassLiveAndUpcomingVideos(
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, String> params);

    /**
     * start is a primitive int, always sent as the only query next to the header map.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomRecord(@HeaderMap Map<String, String> headers,
                                          @Query("start") int startValue);

    /**
     * The only call in this section with no headers at all. start is a String here, so a null
     * start is omitted, unlike the int start used elsewhere.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedAndUpcomingClasses(@Query("start") String start,
                                                                      @Query("courseid") String courseId);

    /**
     * getMyPurchasedCourses, getMyCourses and getMyCoursesByClass all call get/mycourse. The
     * parameter named params carries the userid query, and this one parses into
     * ModelPurchasedCourseResponse.
     */
    @GET("get/mycourse")
    Call<ModelPurchasedCourseResponse> getMyPurchasedCourses(@Header("Authorization") String authToken,
                                                             @Header("User-ID") String userId,
                                                             @Query("userid") String params);

    // ---------------- Products, Books, Notes & Materials ----------------
    @GET("get/productlist")
    Call<ProductResponse> getProducts();

    /**
     * The unnumbered getProducts above sends no headers or query. This product lookup sends the
     * two auth headers and a product_id query.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Header("Authorization") String authToken,
                                             @Header("User-ID") String userId,
                                             @Query("product_id") String productId);

    /**
     * Product list filtered by teacher_id, parsed into the same ProductResponse as the unfiltered
     * product list.
     */
    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacherId(@Header("Authorization") String authToken,
                                                 @Header("User-ID") String userId,
                                                 @Query("teacher_id") String teacherId);

    /**
     * Returns all product categories using only the header map.
     */
    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedBook(@HeaderMap Map<String, String> headers);

    /**
     * Unique note categories, fetched with headers only; a category from here is what getNoteList
     * takes as its category query.
     */
    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> notesUniqueCategory(@HeaderMap Map<String, String> headers);

    /**
     * start is always sent as an int, while a null category is omitted, which sends the list
     * request unfiltered by category.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNoteList(@HeaderMap Map<String, String> headers,
                                       @Query("start") int start,
                                       @Query("category") String category);

    /**
     * notes2 counterpart of notesUniqueCategory, parsed into PDFNotesDynamicResponseModel.
     */
    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPDFNotesDynamic(@HeaderMap Map<String, String> headers);

    /**
     * notes2 counterpart of getNoteList with the same start and category queries but its own list
     * model.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPDFNotesDynamicList(@HeaderMap Map<String, String> headers,
                                                                  @Query("start") int start,
                                                                  @Query("category") String category);

    /**
     * Both category and subcategory are optional String queries; each null one is dropped
     * independently.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getNewBooks(@HeaderMap Map<String, String> headers,
                                           @Query("category") String category,
                                           @Query("subcategory") String subcategory);

    /**
     * Subcategories for one category; a null category sends the path with no query.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getSubCategoryBook(@HeaderMap Map<String, String> headers,
                                                      @Query("category") String category);

    /**
     * PDF section list built entirely from the params map; it shares MaterialResponse with
     * getNoteList and getStudyMaterials.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPDF(@HeaderMap Map<String, String> headers,
                                  @QueryMap Map<String, String> params);

    /**
     * Fetches the Telegram entry for a course through a course_id query.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(@HeaderMap Map<String, String> headers,
                                       @Query("course_id") String courseId);

    /**
     * Class list by exam and type; the keys for both come from the params map, not from named
     * parameters.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClass(@HeaderMap Map<String, String> headers,
                                               @QueryMap Map<String, String> params);

    /**
     * Sends the same request as getAllCourse, two headers and no query, but reads the reply as
     * CourseResponseModel.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getAllCourses(@Header("Authorization") String authToken,
                                            @Header("User-ID") String userId);

    /**
     * Google Drive course list with the two named auth headers and no query.
     */
    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses(@Header("Authorization") String authToken,
                                                              @Header("User-ID") String userId);

    /**
     * Teacher-filtered form of getGoogleDriveCourses, sharing its GoogleDriveCourseListResponse
     * model.
     */
    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacherId(@Header("Authorization") String authToken,
                                                                         @Header("User-ID") String userId,
                                                                         @Query("teacher_id") String teacherId);

    /**
     * start is always sent as an int; userid is a String query and is dropped when null.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@HeaderMap Map<String, String> headers,
                                                    @Query("start") int start,
                                                    @Query("userid") String userId);

    /**
     * start is always sent; a null language removes the language filter from the query.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> currentAffairBytes(@HeaderMap Map<String, String> headers,
                                                             @Query("start") int start,
                                                             @Query("language") String language);

    /**
     * Audio classes paged only by the int start query.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@HeaderMap Map<String, String> headers,
                                             @Query("start") int start);

    /**
     * Free course list sent with only the two named auth headers and parsed into
     * CourseResponseModel.
     */
    @GET("get/freecourselist")
    Call<CourseResponseModel> freeCourseList(@Header("Authorization") String authToken,
                                             @Header("User-ID") String userId);

    /**
     * Study materials by type; the type and any other filters travel in the params map.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterials(@HeaderMap Map<String, String> headers,
                                             @QueryMap Map<String, String> params);

    /**
     * getYoutubeClassStudy and getYoutubeClassStudy2 share YoutubeClassStudyResponse and differ
     * only in path, so callers switch source by switching method.
     */
    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@HeaderMap Map<String, String> headers,
                                                         @QueryMap Map<String, String> params);

    /**
     * Free-class-material twin of getYoutubeClassStudy, same map parameters and model.
     */
    @GET("get/freeclassmaterialsubjectapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy2(@HeaderMap Map<String, String> headers,
                                                          @QueryMap Map<String, String> params);

    /**
     * Topic list; getAllTopicYoutubeClass2 is its twin on the free-class-material path.
     */
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicYoutubeClass(@HeaderMap Map<String, String> headers,
                                                          @QueryMap Map<String, String> params);

    /**
     * Free-class-material twin of getAllTopicYoutubeClass with the same AllTopicYoutubeResponse
     * model.
     */
    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getAllTopicYoutubeClass2(@HeaderMap Map<String, String> headers,
                                                           @QueryMap Map<String, String> params);

    /**
     * Concept list whose reply is parsed into AllConceptsYoutubeClassREsponse, with that model
     * name as spelled.
     */
    @GET("get/youtubeclassconceptapi")
    Call<AllConceptsYoutubeClassREsponse> getAllConceptsYoutubeClass(@HeaderMap Map<String, String> headers,
                                                                     @QueryMap Map<String, String> params);

    /**
     * Records by exam, subject, topic and concept, with all of those keys supplied through params.
     */
    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getAllRecordYoutubeClass(@HeaderMap Map<String, String> headers,
                                                                 @QueryMap Map<String, String> params);

    /**
     * Free-class-material twin of getAllRecordYoutubeClass sharing AllRecordYoutubeClassResponse.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getAllRecordYoutubeClass2(@HeaderMap Map<String, String> headers,
                                                                  @QueryMap Map<String, String> params);

    /**
     * Exam list sent with the two named auth headers; getExamList2 returns the same model from the
     * free-class-material path.
     */
    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamList(@Header("Authorization") String authToken,
                                                   @Header("User-ID") String userId);

    /**
     * Free-class-material twin of getExamList with identical headers and model.
     */
    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getExamList2(@Header("Authorization") String authToken,
                                                    @Header("User-ID") String userId);

    /**
     * Sends no headers. userId is a primitive int and always sent, while a null start String is
     * omitted.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliderData(@Query("start") String start,
                                       @Query("userid") int userId);

    /**
     * Two headers plus three String queries: start, userid through params, and courseid. Each null
     * String is dropped on its own.
     */
    @GET("get/classtimetable")
    Call<ModelTimeRemainingLiveClassResponse> getTimeRemainingLiveClass(@Header("Authorization") String authToken,
                                                                        @Header("User-ID") String userId,
                                                                        @Query("start") String start,
                                                                        @Query("userid") String params,
                                                                        @Query("courseid") String courseId);

    /**
     * courseId and time are boxed Integers, so a null one is left out of the form body rather than
     * sent as zero.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postTimeRemainingLiveClass(@HeaderMap Map<String, String> headers,
                                                                             @Field("userid") String userId,
                                                                             @Field("courseid") Integer courseId,
                                                                             @Field("time") Integer time);

    /**
     * Subject list for purchased course classes, driven entirely by the params map.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getMyCourseStudy(@HeaderMap Map<String, String> headers,
                                                 @QueryMap Map<String, String> params);

    /**
     * Same course_by_teacher_id path as getInstructorCourses, but with named auth headers and
     * TeacherPaidCourseResponseModel as the result.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getCourseByTeacherId(@Header("Authorization") String authToken,
                                                     @Header("User-ID") String userId,
                                                     @Query("teacher_id") String teacherId);

    /**
     * courseId is a primitive int and always sent.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getCourseTeacher(@HeaderMap Map<String, String> headers,
                                                      @Query("courseid") int courseId);

    /**
     * Sends the same get/mycourse request as getMyPurchasedCourses but parses into
     * CourseResponseModel.
     */
    @GET("get/mycourse")
    Call<CourseResponseModel> getMyCourses(@Header("Authorization") String authToken,
                                           @Header("User-ID") String userId,
                                           @Query("userid") String params);

    /**
     * Adds an exam_id to the mycourse request; as an int it is always present, so 0 is sent rather
     * than omitted.
     */
    @GET("get/mycourse")
    Call<CourseResponseModel> getMyCoursesByClass(@Header("Authorization") String authToken,
                                                  @Header("User-ID") String userId,
                                                  @Query("userid") String params,
                                                  @Query("exam_id") int examId);

    /**
     * Records by course, subject, topic and concept, v3 path, parsed into AllRecordResponse.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getAllRecord(@HeaderMap Map<String, String> headers,
                                         @QueryMap Map<String, String> params);

    /**
     * Class videos and getClassPDF below share AllRecordResponse with getAllRecord, so one parser
     * handles all three lists.
     */
    @GET("get/course_class_videosv2")
    Call<AllRecordResponse> getClassVideos(@HeaderMap Map<String, String> headers,
                                           @QueryMap Map<String, String> params);

    /**
     * PDF counterpart of getClassVideos with the same map parameters.
     */
    @GET("get/course_class_pdfsv2")
    Call<AllRecordResponse> getClassPDF(@HeaderMap Map<String, String> headers,
                                        @QueryMap Map<String, String> params);

    /**
     * A POST under a get/ path. The SearchRequestModel is serialized as the request body by the
     * instance's converter, not as form fields.
     */
    @POST("get/search")
    Call<SearchResponseModel> search(@HeaderMap Map<String, String> headers,
                                     @Body SearchRequestModel searchRequestModel);

    /**
     * Posts an EligibilityCalculatorModel body and reads the reply with the same
     * SearchResponseModel used by search.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> fetchEligibilityCourses(@HeaderMap Map<String, String> headers,
                                                      @Body EligibilityCalculatorModel eligibilityCalculatorModel);

    /**
     * Purchased classes by type, parsed into TimeTableResponse, with filters coming from params.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getTimeTable(@HeaderMap Map<String, String> headers,
                                         @QueryMap Map<String, String> params);

    /**
     * Featured videos, v2 path, with headers and query both supplied as maps.
     */
    @GET("get/featuredvideov2")
    Call<FeatureVideoResponse> getRecommendedVideo(@HeaderMap Map<String, String> headers,
                                                   @QueryMap Map<String, String> params);

    // ---------------- YouTube & Vimeo ----------------
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getAllYoutubeApi(@HeaderMap Map<String, String> headers,
                                           @Query("start") String start);

    /**
     * The unnumbered getAllYoutubeApi above sends headers plus a String start. This call posts api
     * and quota as form fields with no headers.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> postYoutubeQuota(@Field("api") String api,
                                         @Field("quota") String quota);

    /**
     * Builds a search request with part, key, channelId, order and maxResults as queries.
     * maxResults is an int and always sent. The key is sent as a query value, so it appears in the
     * request URL.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getChannelVideos(@Query("part") String part,
                                               @Query("key") String key,
                                               @Query("channelId") String channelId,
                                               @Query("order") String order,
                                               @Query("maxResults") int maxResults);

    /**
     * Same query set as getChannelVideos plus pageToken, so a caller can request a later page of
     * the same search; a null token drops that query.
     */
    @GET("search")
    Call<YoutubeDataApiModel> getChannelVideosNext(@Query("part") String part,
                                                   @Query("key") String key,
                                                   @Query("channelId") String channelId,
                                                   @Query("order") String order,
                                                   @Query("pageToken") String pageToken,
                                                   @Query("maxResults") int maxResults);

    /**
     * Takes no arguments at all; the request is the config path resolved against the instance's
     * base URL.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVideoLinks();

    /**
     * video_id replaces the {video_id} segment and is URL-encoded. A null videoId makes Retrofit
     * throw, since path values cannot be omitted the way queries can.
     */
    @GET("videos/{video_id}")
    Call<VimeoResponse> getVimeoLink(@Header("Authorization") String authToken,
                                     @Path("video_id") String videoId);

    // ---------------- Help & Support ----------------
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> help(@HeaderMap Map<String, String> headers,
                                 @Field("email") String email,
                                 @Field("reason") String reason,
                                 @Field("phone") String phone,
                                 @Field("issue") String issue,
                                 @Field("username") String username,
                                 @Field("photo") String photo);

    /**
     * The unnumbered help post above sends six form fields. This call lists a user's help entries,
     * and start and user_id are both ints, so both are always sent.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@HeaderMap Map<String, String> headers,
                                            @Query("start") int start,
                                            @Query("user_id") int userId);

    // ---------------- Payment & Orders ----------------
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> postPurchase(@HeaderMap Map<String, String> headers,
                                       @Field("userid") Integer userId,
                                       @Field("itemid") Integer itemId,
                                       @Field("transactionid") String transactionId,
                                       @Field("itemtype") Integer itemType,
                                       @Field("amount") String amount);

    /**
     * The unnumbered postPurchase above uses boxed Integer fields that drop out when null. Here
     * itemId and itemType are primitive ints and always sent, while a null couponCode leaves
     * coupon_code out.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrderV2(@HeaderMap Map<String, String> headers,
                                                   @Field("userid") String userId,
                                                   @Field("itemid") int itemId,
                                                   @Field("itemtype") int itemType,
                                                   @Field("coupon_code") String couponCode);

    /**
     * Eight upper-case form fields with no headers. The .php path resolves against the base URL of
     * whichever instance creates this proxy.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> getChecksum(@Field("MID") String mid,
                               @Field("ORDER_ID") String orderId,
                               @Field("CUST_ID") String customerId,
                               @Field("CHANNEL_ID") String channelId,
                               @Field("TXN_AMOUNT") String txnAmount,
                               @Field("WEBSITE") String website,
                               @Field("CALLBACK_URL") String callbackUrl,
                               @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    /**
     * Records a lead for an item; itemId and itemType are ints and always present, while a null
     * remarks field is skipped.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeads(@HeaderMap Map<String, String> headers,
                                      @Field("userid") String userId,
                                      @Field("itemid") int itemId,
                                      @Field("itemtype") int itemType,
                                      @Field("remarks") String remarks);

    /**
     * The header map and the named User-ID header are both applied, and Retrofit adds headers
     * rather than replacing them, so a map that also holds User-ID yields two such headers. The
     * user also goes out as the user_id query.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> discount(@HeaderMap Map<String, String> headers,
                                         @Header("User-ID") String userId,
                                         @Query("coupon_code") String couponCode,
                                         @Query("user_id") String user,
                                         @Query("item_type") String itemType,
                                         @Query("item_id") String itemId);

    /**
     * Sends sixteen form fields and no headers. purchase_id is an int and always present; each
     * null String field, such as an empty care_of, is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> postOrder(@Field("purchase_id") int purchaseId,
                                        @Field("user_id") String userId,
                                        @Field("product_id") String productId,
                                        @Field("email") String email,
                                        @Field("phone") String phone,
                                        @Field("city") String city,
                                        @Field("landmark") String landmark,
                                        @Field("state") String state,
                                        @Field("address") String address,
                                        @Field("pincode") String pincode,
                                        @Field("color") String color,
                                        @Field("size") String size,
                                        @Field("quantity") String quantity,
                                        @Field("phone_number_2") String phone2,
                                        @Field("care_of") String careOf,
                                        @Field("post_office") String postOffice);

    /**
     * Headers are listed User-ID first, but Retrofit puts both on the request regardless of
     * parameter order; userid travels as a query named params here.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getPurchases(@Header("User-ID") String userId,
                                          @Header("Authorization") String authToken,
                                          @Query("userid") String params);

    /**
     * Quiz title lookup by id; both quiz_title_id and userid are optional String queries.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@HeaderMap Map<String, String> headers,
                                                 @Query("quiz_title_id") String quizTitleId,
                                                 @Query("userid") String userId);

    // ---------------- News, Quiz & Test Series ----------------
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getEPSpecialLive(@HeaderMap Map<String, String> headers,
                                             @Query("start") String start);

    /**
     * The unnumbered getEPSpecialLive above and this current affairs call both take start as a
     * String, so a null start sends the path with no query.
     */
    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@HeaderMap Map<String, String> headers,
                                       @Query("start") String startValue);

    /**
     * Concepts from purchased course classes, with all filters passed through params.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConcepts(@HeaderMap Map<String, String> headers,
                                             @QueryMap Map<String, String> params);

    /**
     * The parameter named testUserId is sent as the id query on the test_series_by_id path.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Header("Authorization") String authToken,
                                                        @Header("User-ID") String userId,
                                                        @Query("id") int testUserId);

    /**
     * Sends the alltopic query and reads the reply into AllTopicResponse, with filters passed
     * through params.
     */
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllSubject(@HeaderMap Map<String, String> headers,
                                         @QueryMap Map<String, String> params);

    /**
     * Feed page selected by the int start query, always sent.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getFeed(@HeaderMap Map<String, String> headers,
                                    @Query("start") int startValue);

    /**
     * start is always sent as an int; userid comes from the String named params and is dropped
     * when null.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUps(@Header("Authorization") String authToken,
                                       @Header("User-ID") String userId,
                                       @Query("start") int start,
                                       @Query("userid") String params);

    /**
     * The int named params is sent as the start query, not as a user id.
     */
    @GET("get/quiz_test_series")
    Call<NewQuizResponseModel> getNewQuiz(@Header("Authorization") String authToken,
                                          @Header("User-ID") String userId,
                                          @Query("start") int params);

    /**
     * getTestSeriesPaid, getLiveTestSeries and getTestSeriesFree share TestSeriesResponseModel and
     * differ only in path; each sends start as an int.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeriesPaid(@Header("Authorization") String authToken,
                                                    @Header("User-ID") String userId,
                                                    @Query("start") int params);

    /**
     * Live test series list, same shape as the paid and free lists around it.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Header("Authorization") String authToken,
                                                    @Header("User-ID") String userId,
                                                    @Query("start") int startValue);

    /**
     * Free test series list; its int params is sent as start.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getTestSeriesFree(@Header("Authorization") String authToken,
                                                    @Header("User-ID") String userId,
                                                    @Query("start") int params);

    /**
     * Here the int named params is sent as userid and is always present.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getMyTestSeries(@Header("Authorization") String authToken,
                                                  @Header("User-ID") String userId,
                                                  @Query("userid") int params);

    /**
     * All three queries are ints and always sent, so a caller wanting no filter must still pass a
     * value, such as 0.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitle(@Header("Authorization") String authToken,
                                              @Header("User-ID") String userId,
                                              @Query("start") int start,
                                              @Query("testseriesid") int testseriesid,
                                              @Query("userid") int userid);

    /**
     * Course-based form of getTestTitle; courseid replaces testseriesid, and all three ints are
     * always sent.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getmultipletesttitle(@Header("Authorization") String authToken,
                                                      @Header("User-ID") String userId,
                                                      @Query("start") int start,
                                                      @Query("courseid") int courseid,
                                                      @Query("userid") int userid);

    /**
     * Ends an attempt by posting the UpdateTestAttemptRequestModel as a JSON body. The parameter
     * is named after its type, which Java allows.
     */
    @POST("Test_Series/end_test_attemptv2")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Header("Authorization") String authToken,
                                                        @Header("User-ID") String userId,
                                                        @Body UpdateTestAttemptRequestModel UpdateTestAttemptRequestModel);

    /**
     * Sends no headers; quiz_id, marks and max_marks are ints and always present, while a null
     * user_id is omitted.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quiz_id,
                                   @Query("user_id") String user_id,
                                   @Query("marks") int marks,
                                   @Query("max_marks") int max_marks);

    /**
     * Reads a stored attempt; both test_id and user_id are ints here, unlike getTestAttemptsCount
     * where user_id is a String.
     */
    @GET("Test_Series/test_attemptv1")
    Call<TestAttemptServerResponseModel> getTestAttempt(@Header("Authorization") String authToken,
                                                        @Header("User-ID") String userId,
                                                        @Query("test_id") int test_id,
                                                        @Query("user_id") int user_id);

    /**
     * Questions for one test within a series; both ids are ints and always sent.
     */
    @GET("Test_Series/test_questionv2")
    Call<TestQuestionResponseModel> getTestQuestions(@Header("Authorization") String authToken,
                                                     @Header("User-ID") String userId,
                                                     @Query("test_id") int testId,
                                                     @Query("test_series_id") int testSeriesId);

    /**
     * Sends only the Authorization header, not User-ID, so the user reaches the server only
     * through the user_id query.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> getTestAttemptsCount(@Header("Authorization") String authToken,
                                                @Query("test_id") int test_id,
                                                @Query("user_id") String user_id);

    /**
     * Top scorers for a test, keyed by the int test_id.
     */
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopScorers(@Header("Authorization") String authToken,
                                                @Header("User-ID") String userId,
                                                @Query("test_id") int testId);
    /**
     * marks is a double and Retrofit turns it into text with String.valueOf, so 12 marks goes out
     * as 12.0 and 7.5 as 7.5. Only Authorization is sent as a header.
     */
    @GET("get/get_test_rank")
    Call<RankResponse> getTestRank(@Header("Authorization") String authToken,
                                   @Query("test_id") int test_id,
                                   @Query("user_id") String user_id,
                                   @Query("marks") double marks,
                                   @Query("test_series_id") String test_series_id);
    /**
     * Posts the same UpdateTestAttemptRequestModel as endTestAttempt to a different path and reads
     * only a StatusResponseModel back.
     */
    @POST("Test_Series/update_test_attempt")
    Call<StatusResponseModel> updateTestAttempt(@Header("Authorization") String authToken,
                                                @Header("User-ID") String userId,
                                                @Body UpdateTestAttemptRequestModel UpdateTestAttemptRequestModel);

    /**
     * Sections for one test title, keyed by the int test_title_id.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Header("Authorization") String authToken,
                                                  @Header("User-ID") String userId,
                                                  @Query("test_title_id") int testTitleId);

    /**
     * Starts an attempt by posting a StartTestAttemptRequestModel body; the reply model is
     * specific to the start step.
     */
    @POST("Test_Series/start_test")
    Call<StartTestAttemptResponseModel> startTestAttempt(@Header("Authorization") String authToken,
                                                         @Header("User-ID") String userId,
                                                         @Body StartTestAttemptRequestModel StartTestAttemptRequestModel);

    /**
     * Reattempt request posted as a JSON body, answered with a plain status.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Header("Authorization") String authToken,
                                            @Header("User-ID") String userId,
                                            @Body ReattemptTestModel reattemptTestModel);

    /**
     * Question report posted as a JSON body with both named auth headers.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Header("Authorization") String authToken,
                                             @Header("User-ID") String userId,
                                             @Body ReportQuestionRequestModel reportQuestionRequestModel);

    /**
     * Form data posted as a RequestFormPostModel JSON body under a post/ path, read back as
     * GenericModel.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRequestForm(@HeaderMap Map<String, String> headers,
                                       @Body RequestFormPostModel requestFormPostModel);

    /**
     * testTitleId is a boxed Integer, so null drops the testtitleid query.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@HeaderMap Map<String, String> headers,
                                         @Query("testtitleid") Integer testTitleId);

    /**
     * Subjective answers posted as a JSON body with the caller's header map.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@HeaderMap Map<String, String> headers,
                                                 @Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    /**
     * Both userid and test_id are String queries here, each dropped when null.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@HeaderMap Map<String, String> headers,
                                                                     @Query("userid") String userId,
                                                                     @Query("test_id") String testId);

    /**
     * ytflag is an int and always sent next to video_id; a null videoId leaves only ytflag in the
     * form body.
     */
    @FormUrlEncoded
    @POST("post/update_video_views")
    Call<StatusResponseModel> updateVideoViews(@HeaderMap Map<String, String> headers,
                                               @Field("video_id") String videoId,
                                               @Field("ytflag") int ytflag);

    /**
     * Quality options for one live video, selected by the video_id query.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getQualitiesForLiveVideo(@HeaderMap Map<String, String> headers,
                                                        @Query("video_id") String videoId);

    /**
     * Demo courses for one user, passed through the userid query.
     */
    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> fetchDemoCourses(@HeaderMap Map<String, String> headers,
                                                    @Query("userid") String userId);

    /**
     * requestDemo and requestDemoVerification send the same userid, itemid and itemtype fields;
     * the first adds phone, the second a democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(@HeaderMap Map<String, String> headers,
                                          @Field("userid") String userId,
                                          @Field("itemid") String itemId,
                                          @Field("itemtype") String itemType,
                                          @Field("phone") String phone);

    /**
     * Verification step that pairs the item fields with the demoCode received for a demo.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> requestDemoVerification(@HeaderMap Map<String, String> headers,
                                                      @Field("userid") String userId,
                                                      @Field("itemid") String itemId,
                                                      @Field("itemtype") String itemType,
                                                      @Field("democode") String demoCode);

    /**
     * EMI request posted as six String form fields; any null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@HeaderMap Map<String, String> headers,
                                         @Field("userid") String userId,
                                         @Field("itemid") String itemId,
                                         @Field("itemtype") String itemType,
                                         @Field("email") String email,
                                         @Field("phone") String phone,
                                         @Field("name") String name);

    // ---------------- OTP & Verification ----------------
    @GET("get/sendotp")
    Call<OTPRequestResponse> requestOTP(@HeaderMap Map<String, String> headers,
                                        @Query("phone") String phone);

    /**
     * The unnumbered requestOTP above sends a phone query with the header map. This pincode check
     * sends only the pincode query and no headers.
     */
    @GET("get/verify_pincode")
    Call<PincodeResponseModel> verifyPincode(@Query("pincode") String pincode);

    /**
     * Form post with no headers that sends user_id and code; a null code leaves only user_id in
     * the body.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> qrCodeValidation(@Field("user_id") String userId,
                                               @Field("code") String code);
}
