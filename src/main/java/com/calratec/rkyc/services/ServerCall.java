/*
 * Static entry points that send requests to the server by building a task object and handing it a
 * credential, a request model or identifiers, and the caller's listener. Most methods first call
 * getAccessToken and create their task only inside its success callback. A credential failure goes
 * straight to the caller's listener, so no task is created in that case. register,
 * changePasswordInit, getGDPRCheck and confirmGDPR skip the credential step and run their task at
 * once. The credential state lives in Authentication: a configured API key wins over a stored
 * access token, which is either reused or refreshed depending on its expiry time. The class keeps
 * no state of its own beyond one constant, and each call builds a new task and a new anonymous
 * listener.
 */
package com.calratec.rkyc.services;

import com.calratec.rkyc.model.AMLControlInputModel;
import com.calratec.rkyc.model.AMLControlOutputModel;
import com.calratec.rkyc.model.AddSecondaryModel;
import com.calratec.rkyc.model.AddSecondaryReturnModel;
import com.calratec.rkyc.model.AddSecondaryTemplateModel;
import com.calratec.rkyc.model.ChangePasswordInitInputModel;
import com.calratec.rkyc.model.ChangePasswordReturnModel;
import com.calratec.rkyc.model.CheckIDModel;
import com.calratec.rkyc.model.CheckIdReturnModel;
import com.calratec.rkyc.model.CheckLivenessWithCardImageInputModel;
import com.calratec.rkyc.model.CheckLivenessWithCardImageResultModel;
import com.calratec.rkyc.model.CreateUpdateCustomerModel;
import com.calratec.rkyc.model.CustomerModel;
import com.calratec.rkyc.model.FaceAuthorizationModel;
import com.calratec.rkyc.model.FaceVerificationModel;
import com.calratec.rkyc.model.FaceVerificationWithIdCardModel;
import com.calratec.rkyc.model.FlagReturnModel;
import com.calratec.rkyc.model.GDPRConfirmInputModel;
import com.calratec.rkyc.model.GDPRInstance;
import com.calratec.rkyc.model.GenerateNonceInputModel;
import com.calratec.rkyc.model.GenerateNonceReturnModel;
import com.calratec.rkyc.model.GetCountryTemplatesReturnModel;
import com.calratec.rkyc.model.HologramDetectionInputModel;
import com.calratec.rkyc.model.HologramDetectionReturnModel;
import com.calratec.rkyc.model.IdInfoReturnModel;
import com.calratec.rkyc.model.MrzOcrInputModel;
import com.calratec.rkyc.model.MrzOcrOutputModel;
import com.calratec.rkyc.model.NVIControlInputModel;
import com.calratec.rkyc.model.NVIControlOutputModel;
import com.calratec.rkyc.model.OnlyOcrInputModel;
import com.calratec.rkyc.model.OnlyOcrReturnModel;
import com.calratec.rkyc.model.QueryRequiredInformationInputModel;
import com.calratec.rkyc.model.QueryRequiredInformationResultModel;
import com.calratec.rkyc.model.RegisterInputModel;
import com.calratec.rkyc.model.SaveIDModel;
import com.calratec.rkyc.model.SaveIdReturnModel;
import com.calratec.rkyc.model.SimpleMessageModel;
import com.calratec.rkyc.model.TransactionIdInputModel;
import com.calratec.rkyc.model.TransactionProcessorReturnModel;
import com.calratec.rkyc.model.TransactionStartInputModel;
import com.calratec.rkyc.model.TransactionStartReturnModel;
import com.calratec.rkyc.model.UpdateGestureModel;
import com.calratec.rkyc.model.UploadEvaluationModel;
import com.calratec.rkyc.model.UploadEvaluationReturnModel;
import com.calratec.rkyc.model.UserModel;
import com.calratec.rkyc.model.ValidationInputModel;
import com.calratec.rkyc.model.VerifyFaceReturnModel;
import com.calratec.rkyc.services.tasks.AddSecondaryTask;
import com.calratec.rkyc.services.tasks.AddSecondaryTemplateTask;
import com.calratec.rkyc.services.tasks.AmlControlTask;
import com.calratec.rkyc.services.tasks.ChangePasswordInitTask;
import com.calratec.rkyc.services.tasks.CheckLivenessWithCardImageTask;
import com.calratec.rkyc.services.tasks.CreateCustomerTask;
import com.calratec.rkyc.services.tasks.DriverPhotoVerificationTask;
import com.calratec.rkyc.services.tasks.FinalizeTransactionTask;
import com.calratec.rkyc.services.tasks.FixCharacterTask;
import com.calratec.rkyc.services.tasks.ForeignPhotoVerificationTask;
import com.calratec.rkyc.services.tasks.GDPRConfirmTask;
import com.calratec.rkyc.services.tasks.GenerateNonceTask;
import com.calratec.rkyc.services.tasks.GetCountryFlagsTask;
import com.calratec.rkyc.services.tasks.GetCountryTemplatesTask;
import com.calratec.rkyc.services.tasks.GetCustomerByCidTask;
import com.calratec.rkyc.services.tasks.GetCustomerByIdTask;
import com.calratec.rkyc.services.tasks.GetGDPRCheckTask;
import com.calratec.rkyc.services.tasks.GetIDInfoTask;
import com.calratec.rkyc.services.tasks.GetIdInfoWithTidTask;
import com.calratec.rkyc.services.tasks.GetSelfTask;
import com.calratec.rkyc.services.tasks.HologramDetectionTask;
import com.calratec.rkyc.services.tasks.IDFromTemplateVerificationTask;
import com.calratec.rkyc.services.tasks.IDPhotoVerificationTask;
import com.calratec.rkyc.services.tasks.LivenessTask;
import com.calratec.rkyc.services.tasks.LivenessWithCardTask;
import com.calratec.rkyc.services.tasks.LoginTask;
import com.calratec.rkyc.services.tasks.NviControlTask;
import com.calratec.rkyc.services.tasks.OldIdVerificationTask;
import com.calratec.rkyc.services.tasks.OnlyOcrTask;
import com.calratec.rkyc.services.tasks.PassportPhotoVerificationTask;
import com.calratec.rkyc.services.tasks.QueryRequiredInformationTask;
import com.calratec.rkyc.services.tasks.RegisterTask;
import com.calratec.rkyc.services.tasks.SaveIDTask;
import com.calratec.rkyc.services.tasks.StartTransactionTask;
import com.calratec.rkyc.services.tasks.TurkishBlueCardVerificationTask;
import com.calratec.rkyc.services.tasks.UpdateCustomerByCidTask;
import com.calratec.rkyc.services.tasks.UpdateCustomerTransactionByCidAndTidTask;
import com.calratec.rkyc.services.tasks.UpdateGestureTask;
import com.calratec.rkyc.services.tasks.UploadEvaluationTask;
import com.calratec.rkyc.services.tasks.ValidateAndSaveIDTask;
import com.calratec.rkyc.services.tasks.VerifyMrzOcrTask;

import java.util.Date;

/**
 * Holds only static members and no instance fields, so callers use it without creating an
 * instance; every request method returns void and reports only through its listener.
 */
public class ServerCall {

    /**
     * Measured in milliseconds because it is subtracted from Date.getTime(). It widens the window
     * in which a stored access token is still reused, so a refresh starts only once the expiry
     * time is more than 5000 ms in the past.
     */
    private final static long ACCESS_TOKEN_VALID_DELAY = 5000;

    /**
     * Resolves the credential that every authenticated call passes to its task, in a fixed order
     * of precedence: API key, then refresh, then stored token. In the API-key branch and the
     * stored-token branch, onSuccess runs directly before this method returns. In the refresh
     * branch, the outcome is whatever Authentication.refreshToken reports through the wrapper
     * listener.
     */
    public static void getAccessToken(final CalratecServiceListener<String> customCalratecServiceListener) {
        // Checked first, so while an API key is set the stored token and its expiry are never
        // looked at, and the key itself is handed to tasks in the access-token parameter.
        if (Authentication.getApiKey() != null) {
            customCalratecServiceListener.onSuccess(Authentication.getApiKey());
        } else if (Authentication.getValidUntil() < new Date().getTime() - ACCESS_TOKEN_VALID_DELAY) {
            // The wrapper passes both outcomes through unchanged, so the caller receives the
            // refreshed token itself, or the refresh exception, and never both.
            Authentication.refreshToken(new CalratecServiceListener<String>() {
                @Override
                public void onSuccess(String accessToken) {
                    customCalratecServiceListener.onSuccess(accessToken);
                }

                @Override
                public void onFailure(Exception e) {
                    customCalratecServiceListener.onFailure(e);
                }
            });
        } else {
            // Reached when there is no API key and the expiry time is not more than 5000 ms in the
            // past; the token is returned as stored, without any request.
            customCalratecServiceListener.onSuccess(Authentication.getAccessToken());
        }
    }

    /**
     * Runs without calling getAccessToken, so it works with no API key or stored token; the task
     * gets only the model, and its result type is a plain String.
     */
    public static void register(RegisterInputModel model, CalratecServiceListener<String> listener) {
        new RegisterTask(listener).run(model);
    }

    /**
     * Like register, this needs no credential and passes only the model to its task; the listener
     * is typed to ChangePasswordReturnModel.
     */
    public static void changePasswordInit(ChangePasswordInitInputModel model, CalratecServiceListener<ChangePasswordReturnModel> listener) {
        new ChangePasswordInitTask(listener).run(model);
    }

    /**
     * The task needs no request model, so run receives only the resolved credential; the caller's
     * user data arrives as a UserModel.
     */
    public static void getSelf(final CalratecServiceListener<UserModel> listener) {
        // The anonymous listener captures the caller's listener. If the credential step is
        // changed, each of these wrappers still has to forward failures, or the caller would never
        // be called back.
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                // The task is created inside the callback rather than up front, so it exists only
                // once a credential is available and only in the success branch.
                new GetSelfTask(listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                // The exception from getAccessToken, or from the token refresh, is passed on as
                // is, without wrapping.
                listener.onFailure(e);
            }
        });
    }

    /**
     * Despite its name, this call needs a credential from getAccessToken first, and it sends a
     * FaceAuthorizationModel; the result shares the VerifyFaceReturnModel type with the liveness
     * calls.
     */
    public static void login(FaceAuthorizationModel model, CalratecServiceListener<VerifyFaceReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                // The model is captured from the enclosing method and is read only when the task
                // runs, so changes made to it before the credential arrives are sent along.
                new LoginTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    public static void updateGesture(UpdateGestureModel model, CalratecServiceListener<String> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new UpdateGestureTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The id goes to the task constructor and run gets only the credential; the result comes back
     * as a raw String, unlike the CustomerModel from getCustomerByCid.
     */
    public static void getCustomerById(String id, final CalratecServiceListener<String> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GetCustomerByIdTask(id, listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The cid is fixed in the task at construction, and the parsed customer arrives as a
     * CustomerModel.
     */
    public static void getCustomerByCid(String cid, CalratecServiceListener<CustomerModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GetCustomerByCidTask(cid, listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Uses the same CreateUpdateCustomerModel as updateCustomerByCid, but the listener receives a
     * String rather than a SimpleMessageModel.
     */
    public static void createCustomer(CreateUpdateCustomerModel model, CalratecServiceListener<String> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new CreateCustomerTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The serial number is given to both the task constructor and run, so the task holds it twice;
     * a change to how it is passed has to keep both in step.
     */
    public static void getIdInfo(String firstIdMdSerialNumber, CalratecServiceListener<IdInfoReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GetIDInfoTask(firstIdMdSerialNumber, listener).run(accessToken, firstIdMdSerialNumber);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }
    /**
     * Same shape as getIdInfo with a transaction id in place of the serial number, again handed to
     * both constructor and run, and it yields the same IdInfoReturnModel.
     */
    public static void getIdInfoWithTid(String transactionId, CalratecServiceListener<IdInfoReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GetIdInfoWithTidTask(transactionId, listener).run(accessToken, transactionId);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The listener receives a TransactionStartReturnModel; other calls here, such as
     * finalizeTransaction, fixCharacter and getIdInfoWithTid, take a transaction id as input.
     */
    public static void startTransaction(TransactionStartInputModel model, CalratecServiceListener<TransactionStartReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new StartTransactionTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Seven verify methods share CheckIDModel as input and CheckIdReturnModel as output and differ
     * only in the task class they create, so the document kind is chosen by which method is
     * called, not by the model's contents.
     */
    public static void verifyIDPhoto(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new IDPhotoVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Identical flow to verifyIDPhoto; only ForeignPhotoVerificationTask differs, and a credential
     * failure is reported the same way.
     */
    public static void verifyForeignId(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new ForeignPhotoVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Runs PassportPhotoVerificationTask with the unchanged CheckIDModel; the caller decides that
     * the model holds a passport.
     */
    public static void verifyPassportPhoto(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new PassportPhotoVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Runs DriverPhotoVerificationTask with the same model and result types as the other verify
     * calls.
     */
    public static void verifyDriverPhoto(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new DriverPhotoVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Runs TurkishBlueCardVerificationTask; like its siblings, it adds no checks of its own on the
     * model before sending.
     */
    public static void verifyTurkishBlueCard(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new TurkishBlueCardVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Runs IDFromTemplateVerificationTask with a CheckIDModel.
     */
    public static void verifyIDFromTemplate(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new IDFromTemplateVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The last of the seven CheckIDModel verify calls; it runs OldIdVerificationTask.
     */
    public static void verifyOldId(CheckIDModel model, CalratecServiceListener<CheckIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new OldIdVerificationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Sends a QueryRequiredInformationInputModel after the credential step and returns a
     * QueryRequiredInformationResultModel.
     */
    public static void queryRequiredInformation(QueryRequiredInformationInputModel model, CalratecServiceListener<QueryRequiredInformationResultModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new QueryRequiredInformationTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Takes a FaceVerificationWithIdCardModel, while checkLiveness takes a FaceVerificationModel;
     * both report a VerifyFaceReturnModel, like login.
     */
    public static void livenessWithCard(FaceVerificationWithIdCardModel model, CalratecServiceListener<VerifyFaceReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new LivenessWithCardTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }
    /**
     * Face-only counterpart of livenessWithCard, run through LivenessTask with the same result
     * type.
     */
    public static void checkLiveness(FaceVerificationModel model, CalratecServiceListener<VerifyFaceReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new LivenessTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Sends an MrzOcrInputModel and receives an MrzOcrOutputModel.
     */
    public static void verifyMrzOcr(MrzOcrInputModel model, CalratecServiceListener<MrzOcrOutputModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new VerifyMrzOcrTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Returns a SaveIdReturnModel, the same result type as validateAndSave, although the two take
     * different input models.
     */
    public static void saveId(SaveIDModel model, CalratecServiceListener<SaveIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new SaveIDTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }
    /**
     * Takes a ValidationInputModel instead of a SaveIDModel and runs ValidateAndSaveIDTask;
     * callers handle its result exactly as they handle the result of saveId.
     */
    public static void validateAndSave(ValidationInputModel model, CalratecServiceListener<SaveIdReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new ValidateAndSaveIDTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }
    /**
     * The transaction is identified by a TransactionIdInputModel passed to run, unlike
     * fixCharacter, which fixes a transaction id string in its task constructor.
     */
    public static void finalizeTransaction(TransactionIdInputModel transactionIdInputModel, CalratecServiceListener<TransactionProcessorReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new FinalizeTransactionTask(listener).run(accessToken, transactionIdInputModel);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The language is fixed in the task at construction and run gets only the credential, so the
     * task object is tied to one language.
     */
    public static void getCountryFlags(String language, final CalratecServiceListener<FlagReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GetCountryFlagsTask(language, listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Both language and country go to the task constructor, and run receives only the credential.
     */
    public static void getCountryTemplates(String language, String country, final CalratecServiceListener<GetCountryTemplatesReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GetCountryTemplatesTask(language, country, listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The transaction id is passed to the constructor rather than to run, and the listener
     * receives a plain String.
     */
    public static void fixCharacter(String transactionId, CalratecServiceListener<String> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new FixCharacterTask(transactionId, listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Same flow as the other authenticated calls. Both the success and the failure branch report
     * to customCalratecServiceListener.
     */
    public static void evaluateUploadSpeed(UploadEvaluationModel model, final CalratecServiceListener<UploadEvaluationReturnModel> customCalratecServiceListener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new UploadEvaluationTask(customCalratecServiceListener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                customCalratecServiceListener.onFailure(e);
            }
        });
    }

    /**
     * Sends a HologramDetectionInputModel after the credential step and returns a
     * HologramDetectionReturnModel.
     */
    public static void detectHologram(HologramDetectionInputModel model, CalratecServiceListener<HologramDetectionReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new HologramDetectionTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Wraps GenerateNonceTask and passes its input model to run along with the credential.
     */
    public static void generateNonce(GenerateNonceInputModel generateNonceInputModel, CalratecServiceListener<GenerateNonceReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new GenerateNonceTask(listener).run(accessToken, generateNonceInputModel);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * The cid goes to the constructor and the update model to run; the outcome is a
     * SimpleMessageModel, unlike the String from createCustomer.
     */
    public static void updateCustomerByCid(String cid, CreateUpdateCustomerModel model, CalratecServiceListener<SimpleMessageModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new UpdateCustomerByCidTask(cid, listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Runs without getAccessToken, passing id and country to both the constructor and run, and the
     * listener receives an array of GDPRInstance.
     */
    public static void getGDPRCheck(String id, String country, CalratecServiceListener<GDPRInstance[]> listener){
        new GetGDPRCheckTask(id, country, listener).run(id, country);
    }

    /**
     * Both cid and tid are set at construction and run receives only the credential; the result
     * type matches updateCustomerByCid.
     */
    public static void updateCustomerTransactionByCidAndTid(String cid, String tid, CalratecServiceListener<SimpleMessageModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new UpdateCustomerTransactionByCidAndTidTask(cid, tid, listener).run(accessToken);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * No credential is obtained here, and the listener is typed to the same GDPRConfirmInputModel
     * that is sent.
     */
    public static void confirmGDPR(String id, GDPRConfirmInputModel model, CalratecServiceListener<GDPRConfirmInputModel> listener ){
        new GDPRConfirmTask(id, listener).run(id, model);
    }

    /**
     * Standard authenticated flow with AMLControlInputModel in and AMLControlOutputModel out.
     */
    public static void amlControl(AMLControlInputModel model, CalratecServiceListener<AMLControlOutputModel> listener){
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new AmlControlTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Standard authenticated flow with NVIControlInputModel in and NVIControlOutputModel out.
     */
    public static void nviControl(NVIControlInputModel model, CalratecServiceListener<NVIControlOutputModel> listener){
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new NviControlTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * A third liveness variant, with its own input and result models instead of the
     * VerifyFaceReturnModel used by checkLiveness and livenessWithCard.
     */
    public static void checkLivenessWithCardImage(CheckLivenessWithCardImageInputModel model, CalratecServiceListener<CheckLivenessWithCardImageResultModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new CheckLivenessWithCardImageTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Reports an AddSecondaryReturnModel, the same type that addSecondaryTemplate reports, so one
     * result handler can serve both.
     */
    public static void addSecondary(AddSecondaryModel model, CalratecServiceListener<AddSecondaryReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new AddSecondaryTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    /**
     * Differs from addSecondary only in its input model and its task class.
     */
    public static void addSecondaryTemplate(AddSecondaryTemplateModel model, CalratecServiceListener<AddSecondaryReturnModel> listener) {
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new AddSecondaryTemplateTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                listener.onFailure(e);
            }
        });
    }

    //only ocr
    public static void onlyOcr(OnlyOcrInputModel model, CalratecServiceListener<OnlyOcrReturnModel> listener) {
        // Follows the same credential-then-task order as the other authenticated calls, sending an
        // OnlyOcrInputModel.
        getAccessToken(new CalratecServiceListener<String>() {
            @Override
            public void onSuccess(String accessToken) {
                new OnlyOcrTask(listener).run(accessToken, model);
            }

            @Override
            public void onFailure(Exception e) {
                // As in every wrapper here, a credential failure ends the call at this point, with
                // OnlyOcrTask never created.
                listener.onFailure(e);
            }
        });
    }

}
