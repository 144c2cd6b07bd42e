/*
 * Reads identity documents from a card photo by first OCR-ing the whole image to pick a card type
 * from keywords, retrying once on the image turned by 180 degrees. It then crops fixed fractional
 * regions for that type and OCRs each one with its own character whitelist and regex. parseIDImage
 * drives the flow on the AsyncTask pool: it runs checkIdentityCardType, stores the chosen type in
 * identityCardType and hands the image to one per-type parser. Region parsers pass their crops to
 * runOcrTasks, which OCRs them in parallel, cleans each text by field, keeps the first regex match
 * and merges the matches in createIDInformationModel. MRZ parsers read the bottom band with the
 * MRZ engine and parse it through MRZInfo. Methods that take an engine with getEngine hand it back
 * with recycleEngine before their normal return.
 */
package com.calratec.detection.idcard.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.calratec.detection.idcard.event.CardDetectionEvent;
import com.calratec.detection.idcard.event.Component;
import com.calratec.detection.idcard.event.EventModel;
import com.calratec.detection.idcard.event.EventType;
import com.calratec.detection.idcard.model.CardType;
import com.calratec.detection.idcard.model.IDInformationModel;
import com.calratec.detection.idcard.model.OcrField;
import com.calratec.detection.idcard.model.OcrResultModel;
import com.calratec.detection.idcard.model.OcrTaskInputModel;
import com.calratec.detection.idcard.model.ParsedDataModel;
import com.calratec.detection.idcard.model.TypeCheckResultModel;
import com.calratec.detection.idcard.util.Tuple;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jmrtd.lds.icao.MRZInfo;

public class OcrHandler {

    private static final String TAG = "OcrHandler";
    /**
     * Turns true only while checkIdentityCardType runs its second pass on the rotated image. Its
     * value at the moment a keyword matches is copied into the result as the reverse flag.
     */
    public boolean tryReverse = false;

    /**
     * Card type the current parse works with. parseIDImage sets it before dispatching, and
     * createIDInformationModel and both MRZ parsers copy it into the model they build.
     */
    public CardType identityCardType;
    /**
     * Type the caller expects, or null when the two-argument constructor is used. When set, it
     * overrides the detected type for choosing a parser. Detection also reports whether the
     * detected type equals it.
     */
    public CardType assignedCardType;
    /**
     * Makes parseIDImage read PASSPORT and NEW_ID_BACK from their MRZ lines instead of from their
     * printed fields.
     */
    public boolean isMrzActive;
    /**
     * Four fractions of the image size per card type, all between 0 and 1; OLD_ID and BLUE_CARD
     * carry identical values.
     */
    List<Tuple<CardType, float[]>> cardTypeRef = Arrays.asList(
            new Tuple<>(CardType.NEW_ID, new float[]{0.05882352941176470588235294117647f, 0.2037037037037037037037037037037f, 0.58823529411764705882352941176471f, 0.64814814814814814814814814814815f}),
            new Tuple<>(CardType.NEW_DRIVER, new float[]{0.02f, 0.21f, 0.6f, 0.6f}),
            new Tuple<>(CardType.PASSPORT, new float[]{0.03f, 0.139f, 0.520f, 0.52f}),
            new Tuple<>(CardType.OLD_ID, new float[]{0.33f, 0.1f, 0.4f, 0.38f}),
            new Tuple<>(CardType.BLUE_CARD, new float[]{0.33f, 0.1f, 0.4f, 0.38f}),
            new Tuple<>(CardType.GERMAN_ID, new float[]{0.02f, 0.15f, 0.65f, 0.7f})
    );

    private final Context context;
    /**
     * Whitelists passed to the engine with each crop, so the OCR output holds only characters the
     * field can contain. The default list mixes both letter cases of the Turkish and Latin
     * alphabets with digits and the characters space < > / and dot.
     */
    private String defaultWhiteCharList = " <>/0123456789qwertyuıopğüasdfghjklşizxcvbnmöçQWERTYUIOPĞÜASDFGHJKLŞİZXCVBNMÖÇ.";
    private String numericWhiteCharList = " 0123456789";
    private String nameWhitecharList = "qwertyuıopğüasdfghjklşizxcvbnmöçQWERTYUIOPĞÜASDFGHJKLŞİZXCVBNMÖÇ ";
    private String dateWhiteCharList = " .0123456789";
    private String capitalNameWhitecharList = "ERTYUIOPĞÜASDFGHJKLŞİZCVBNMÖÇ ";
    private String capitalAlphaNumericWhitecharList = "ERTYUIOPĞÜASDFGHJKLŞİZCVBNMÖÇ ";
    /**
     * MRZ text is made only of A–Z, digits and the filler '<', so the MRZ engine is limited to
     * exactly these characters.
     */
    private String mrzWhitecharList = "QWERTYUIOPASDFGHJKLZXCVBNM0123456789<";
    /**
     * One shared pool runs both the outer task of parseIDImage and every per-field task started by
     * runOcrTasks.
     */
    private Executor threadPoolExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    private OcrEngine ocrEngine;
    /**
     * Turkish casing turns i into İ and ı into I, which the Turkish field regexes expect. enLocale
     * gives plain A–Z upper case for values taken from the MRZ.
     */
    private Locale trlocale = new Locale("tr", "TR");
    private Locale enLocale = new Locale("en", "US");

    /**
     * Delegates with no assigned card type and MRZ reading off, so the detected type alone picks
     * the parser.
     */
    public OcrHandler(OcrEngine ocrEngine, final Context context) {
        this(ocrEngine, context, null, false);
    }

    public OcrHandler(OcrEngine ocrEngine, final Context context, CardType assignedCardType, boolean isMrzActive) {
        this.ocrEngine = ocrEngine;
        this.context = context;
        this.assignedCardType = assignedCardType;
        this.isMrzActive = isMrzActive;
    }

    /**
     * Returns dest only when it equals src once its Turkish capitals are mapped to ASCII. For
     * example, src "OZTURK" and dest "ÖZTÜRK" give "ÖZTÜRK", while src "OZTURK" and dest "OZKAN"
     * keep "OZTURK". This lets OCR of the printed zone restore Turkish letters without ever
     * replacing the MRZ value with a different name.
     */
    private String convertToTurkish(String src, String dest) {
        if (src.equals(replaceWithEnglishLetters(dest))) {
            return dest;
        } else {
            return src;
        }
    }

    /**
     * Merges one ParsedDataModel per OCR task into a single model. Entries with a null or empty
     * result are skipped, so that field keeps whatever the model has by default. Entries arrive in
     * the order the tasks finished; if a field appeared twice, the later entry would win. The
     * serial number is assembled only after the loop, because it needs both halves.
     */
    private IDInformationModel createIDInformationModel(List<ParsedDataModel> parsedDataModels) {
        IDInformationModel idInformationModel = new IDInformationModel();
        idInformationModel.setCardType(this.identityCardType);
        String serialNoLeft = "";
        String serialNoRight = "";

        for (ParsedDataModel parsedDataModel : parsedDataModels) {
            OcrField ocrField = parsedDataModel.getOcrField();
            String result = parsedDataModel.getResult();
            if (result == null || result.equals("")) {
                continue;
            }
            if (ocrField == OcrField.TCID) {
                // For example, an OCR result of "0 1234567890 1" becomes "012345678901", which is
                // 12 digits long, and keeping the last 11 gives "12345678901".
                String tcid = parsedDataModel.getResult().replace(" ", "").replace("\n", "");
                //format tcid
                if (tcid.length() > 11) {
                    tcid = tcid.substring(tcid.length() - 11);
                }
                idInformationModel.setTckn(tcid);
            }
            if (ocrField == OcrField.NAME) {
                idInformationModel.setName(result);
            }

            if (ocrField == OcrField.SURNAME) {
                idInformationModel.setSurname(result);
            }
            if (ocrField == OcrField.BIRTHYEAR) {
                // The BIRTHYEAR regex matches a dot followed by four digits. So ". 19 85" turns
                // into ".1985" and substring(1, 5) gives "1985". A match always has at least five
                // characters, so the substring stays in range.
                idInformationModel.setBirthYear(result.replace(" ", "").substring(1, 5));
            }
            if (ocrField == OcrField.BIRTHDATE) {
                idInformationModel.setBirthDate(result.replace(" ", ""));
            }
            if (ocrField == OcrField.GENDER) {
                idInformationModel.setGender(result.replace(" ", ""));
            }
            if (ocrField == OcrField.NATIONALITY) {
                idInformationModel.setNationality(result.replace(" ", ""));
            }
            if (ocrField == OcrField.DOCUMENT_NO) {
                idInformationModel.setDocNumber(result.replace(" ", ""));
            }
            if (ocrField == OcrField.VALID_UNTIL) {
                idInformationModel.setExpireDate(result.replace(" ", ""));
            }
            if (ocrField == OcrField.MOTHER_NAME) {
                idInformationModel.setMotherName(result);
            }
            if (ocrField == OcrField.FATHER_NAME) {
                idInformationModel.setFatherName(result);
            }

            if (ocrField == OcrField.ISSUING_AUTHORITY) {
                idInformationModel.setIssuingAuthority(result);
            }
            if (ocrField == OcrField.PASSPORT_NO) {
                idInformationModel.setPassportNo(result);
            }

            // Only the right half has its spaces removed; the left half passes through unchanged.
            if (ocrField == OcrField.SERIAL_NO_LEFT) {
                serialNoLeft = result.replace(" ", " ");
            }
            if (ocrField == OcrField.SERIAL_NO_RIGHT) {
                serialNoRight = result.replace(" ", "");
            }
            if (ocrField == OcrField.ISSUE_DATE) {
                idInformationModel.setIssueDate(result.replace(" ", "").replace("\n", ""));
            }

        }

        // The left part and a separating space are prefixed to the last six digits of the right
        // part. For example, a left part of "A12" and a right part of "00123456" give "A12
        // 123456". The SERIAL_NO_RIGHT regex needs at least six digits, so a non-empty right part
        // is long enough for the substring.
        String serialLeftWithSpace = "";
        if (!serialNoLeft.equals(" ")) {
            serialLeftWithSpace = serialNoLeft + " "; //put a space for formatting
        }

        if (!serialNoRight.equals("")) {
            String serialNumbedWithSpace;
            serialNumbedWithSpace = serialLeftWithSpace.concat(serialNoRight.substring(serialNoRight.length() - 6));
            idInformationModel.setSerialNo(serialNumbedWithSpace);
        }

        // Logs the merged model as a debug event before returning it.
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "createIDInformationModel", idInformationModel.toString(), null, false));
        return idInformationModel;
    }

    /**
     * Turns a six-digit YYMMDD value into DD.MM.YYYY form. For example, "850312" becomes
     * "12.03.1985", because getCentury("85") returns "19". Input of any other length is returned
     * unchanged.
     */
    private String formatDate(String s) {
        if (s.length() == 6) {
            String result = s.substring(4) + "." + s.substring(2, 4) + "." + getCentury(s.substring(0, 2)) + s.substring(0, 2);
            return result;
        }
        return s;
    }

    /**
     * Forces a nine-character document number into the pattern of a letter, two digits, a letter
     * and five digits, using look-alike swaps. For example, "A1ZB12S45" becomes "A" + "12" + "B" +
     * "12545" = "A12B12545". Any other length is returned as is, and the regex checks that follow
     * then decide.
     */
    private String formatDocNumber(String s) {
        if (s.length() != 9) {
            return s;
        }
        String formatted = "";
        formatted += replaceWithLetters(s.substring(0, 1));
        formatted += replaceWithNumbers(s.substring(1, 3));
        formatted += replaceWithLetters(s.substring(3, 4));
        formatted += replaceWithNumbers(s.substring(4));
        return formatted;
    }

    /**
     * The first character is pushed towards a letter and the rest towards digits. For example,
     * "8I2345678" becomes "S" + "12345678". The passport check later requires exactly one
     * character followed by eight digits.
     */
    private String formatPassportNo(String s) {
        String formatted = "";
        formatted += replaceWithLettersPassport(s.substring(0, 1));
        formatted += replaceWithNumbers(s.substring(1));
        return formatted;
    }

    /**
     * Picks the century for a two-digit year: values below 40 give "20", and everything else gives
     * "19". For example, "39" gives "20" and "40" gives "19". Text that does not parse as a number
     * is logged and also gives "19".
     */
    private String getCentury(String year) {
        try {
            int iYear = Integer.parseInt(year);
            if (iYear < 40)
                return "20";
        } catch (Exception e) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "getCentury", "getCentury: failed with: " + e.getMessage(), e, false));
        }
        return "19";
    }

    /**
     * Crops the driver licence fields as fixed fractions of width and height, then lets
     * runOcrTasks read them all in parallel.
     */
    private IDInformationModel parseNewDrivers(Bitmap imageToParse) {
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseNewDrivers", "Start parseNewDrivers", null, false));

        int width = imageToParse.getWidth();
        int height = imageToParse.getHeight();
        // This value and the noise size travel to runOcrTasks together with the crops.
        int xHeight = height / 30;

        ArrayList<OcrTaskInputModel> list = new ArrayList<OcrTaskInputModel>();
        // TCID
        Bitmap subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.65f), Math.round(height * 0.54f), Math.round(width * 0.34f), Math.round(height * 0.11f));
        // The regex has three alternatives: any digits ending in a non-zero digit followed by ten
        // digits; the same eleven digits after leading spaces; or eleven digits with spaces
        // between them, followed only by non-digits up to the end. createIDInformationModel later
        // strips the spaces and keeps the last eleven digits.
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d*([1-9]\\d{10})|(\\s*([1-9])\\d{10})|((\\s*[1-9]\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d)\\D*$)"
                , OcrField.TCID, numericWhiteCharList));
        // SURNAME
        subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.375f), Math.round(height * 0.22f), Math.round(width * 0.275f), Math.round(height * 0.09f));
        // Needs at least three capital letters, optionally followed by spaces and a second word of
        // three or more letters. The {0} branch lets that second word be empty, so one-word
        // surnames still match.
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.SURNAME, capitalNameWhitecharList));
        // NAME
        subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.375f), Math.round(height * 0.31f), Math.round(width * 0.275f), Math.round(height * 0.08f));
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜa-zışçöğü][A-ZİŞÇÖĞÜa-zışçöğü][A-ZİŞÇÖĞÜa-zışçöğü]+ *(([A-ZİŞÇÖĞÜa-zışçöğü]{3,})|([A-ZİŞÇÖĞÜa-zışçöğü]{0}))", OcrField.NAME, nameWhitecharList));

        // Birth year
        subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.375f), Math.round(height * 0.39f), Math.round(width * 0.275f), Math.round(height * 0.08f));
        // Birth year and birth date come from the same crop. They still run as two separate tasks,
        // each with its own regex, so the crop is read twice.
        list.add(new OcrTaskInputModel(subImage, "\\.\\s*(\\d\\s*){4}", OcrField.BIRTHYEAR, dateWhiteCharList));
        // Birth date
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.BIRTHDATE, dateWhiteCharList));


        // VALID UNTIL
        subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.375f), Math.round(height * 0.54f), Math.round(width * 0.275f), Math.round(height * 0.09f));
        // VALID_UNTIL uses the dd.mm.yyyy regex with optional spaces. runOcrTasks has already
        // swapped look-alike letters for digits and commas for dots before this regex runs.
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.VALID_UNTIL, dateWhiteCharList));

        return runOcrTasks(list, true, xHeight, 5);

    }

    /**
     * Locates the first printed word of the new ID front so that the gender and nationality rows
     * can follow the card's real vertical position. The other fields use fixed fractions.
     */
    private IDInformationModel parseNewId(Bitmap imageToParse) {
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseNewId", "Start parseNewId", null, false));

        int width = imageToParse.getWidth();
        int height = imageToParse.getHeight();
        int xHeight = height / 30;
        // This non-MRZ engine is used only for the alignment probe and is recycled straight after
        // it.
        OcrEngine localEngine = this.ocrEngine.getEngine(false);

        int nameXPos = width / 3;
        int genderHeight = Math.round(height * 0.07f);

        int nameLengthXYPos = Math.round(height * 0.11f);
        int nameWidth = width / 3;
        int nameHeight = Math.round(height * 0.1f);
        int y = Math.round(height * 0.36f);

        // find the top of the first word to align the gender and nationality rows
        Bitmap subImage = Bitmap.createBitmap(imageToParse, width / 3, y, width * 2 / 10, nameHeight);
        // Returns the smallest top Y of the words found in the probe strip; this value is added to
        // the probe's own top at 36% of the height.
        int yMargin = localEngine.getMinWordTopY(subImage, nameWhitecharList);
        this.ocrEngine.recycleEngine(localEngine);
        y = y + yMargin;


        // For example, with a height of 1000 and yMargin 20: y = 380, gendreYPos = 380 + 29 + 110
        // + 110 = 629, and nationalityYPos = 629 + 110 = 739.
        int gendreYPos = y + height / 34 + nameLengthXYPos + nameLengthXYPos;
        // The integer division runs first, so a width of 850 gives 8 * 57 = 456 rather than 484.
        // The same truncation applies to every width / 100 * 28 below.
        int nationalityXPos = width / 100 * 57;
        int nationalityYPos = gendreYPos + nameLengthXYPos;
        int fieldHeight = Math.round(height * 0.16f);

        ArrayList<OcrTaskInputModel> list = new ArrayList<OcrTaskInputModel>();
        // TCID
        subImage = Bitmap.createBitmap(imageToParse, 0, height / 5, width / 2, height / 6);
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d*([1-9]\\d{10})|(\\s*([1-9])\\d{10})|((\\s*[1-9]\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d)\\D*$)"
                , OcrField.TCID, numericWhiteCharList));


        // SURNAME
        subImage = Bitmap.createBitmap(imageToParse, nameXPos, Math.round(height * 0.39f), nameWidth, fieldHeight);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.SURNAME, capitalNameWhitecharList));


        // NAME
        subImage = Bitmap.createBitmap(imageToParse, nameXPos, Math.round(height * 0.51f), nameWidth, fieldHeight);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.NAME, capitalNameWhitecharList));


        // birthdate

        subImage = Bitmap.createBitmap(imageToParse, nameXPos, Math.round(height * 0.63f), width / 100 * 28, fieldHeight);
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.BIRTHDATE, dateWhiteCharList));
        // Birth year
        list.add(new OcrTaskInputModel(subImage, "\\.\\s*(\\d\\s*){4}", OcrField.BIRTHYEAR, dateWhiteCharList));


        // gender
        subImage = Bitmap.createBitmap(imageToParse, nationalityXPos, gendreYPos, width / 100 * 28, genderHeight);
        // Matches one of E or K, a slash and one of M or F, with optional spaces around the slash.
        list.add(new OcrTaskInputModel(subImage, "[EK]{1}(\\s)*\\/(\\s)*[MF]{1}", OcrField.GENDER, defaultWhiteCharList));

        // DOCUMENT NO

        subImage = Bitmap.createBitmap(imageToParse, nameXPos, Math.round(height * 0.73f), width / 100 * 28, fieldHeight);
        // Nine letters or digits, with spaces allowed between them. runOcrTasks has already passed
        // the text through formatDocNumber before this regex runs.
        list.add(new OcrTaskInputModel(subImage, "\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*[A-Z0-9]\\s*", OcrField.DOCUMENT_NO, capitalAlphaNumericWhitecharList));


        // NATIONALITY
        subImage = Bitmap.createBitmap(imageToParse, nationalityXPos, nationalityYPos, width / 100 * 28, genderHeight);
        // Turkish capitals, dots and spaces, then a slash, then more capitals and spaces.
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ. ]+\\/[A-ZİŞÇÖĞÜ ]+", OcrField.NATIONALITY, defaultWhiteCharList));


        // VALID UNTIL
        subImage = Bitmap.createBitmap(imageToParse, nameXPos, Math.round(height * 0.83f), width / 100 * 28, fieldHeight);
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.VALID_UNTIL, dateWhiteCharList));


        // All eight tasks, including the two that read the birthdate crop, run before the fields
        // are merged.
        return runOcrTasks(list, true, xHeight, 6);
    }

    /**
     * Reads the back of the new ID from rows fixed as percentages of the height; there is no
     * alignment probe here.
     */
    private IDInformationModel parseNewIdBack(Bitmap imageToParse) {
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseNewIdBack", "Start parseNewIdBack", null, false));
        int width = imageToParse.getWidth();
        int height = imageToParse.getHeight();
        int xHeight = height / 27;

        ArrayList<OcrTaskInputModel> list = new ArrayList<OcrTaskInputModel>();
        //Mothers name
        int movedXPos = width / 4;
        // One percent of the height, rounded down; with a height of 540, movedYPos is 5, so the
        // mother's name row starts at 115 and is 70 high.
        int movedYPos = height / 100;
        Bitmap subImage = Bitmap.createBitmap(imageToParse, movedXPos, movedYPos * 23, width / 2, movedYPos * 14);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.MOTHER_NAME, capitalNameWhitecharList));

        // Fathers name
        subImage = Bitmap.createBitmap(imageToParse, width / 100 * 27, movedYPos * 35, width / 2, movedYPos * 14);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.FATHER_NAME, capitalNameWhitecharList));
        // issuing authority
        subImage = Bitmap.createBitmap(imageToParse, width / 100 * 27, movedYPos * 47, width / 2, movedYPos * 14);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ. ]*$", OcrField.ISSUING_AUTHORITY, defaultWhiteCharList));
        // Passport no
        subImage = Bitmap.createBitmap(imageToParse, 0, height / 5 * 3, width, height / 5 * 2);
        // The bottom two fifths, at full width, are read with the default whitelist. The regex
        // keeps the first run of MRZ characters and line breaks.
        list.add(new OcrTaskInputModel(subImage, "[0-9A-Z<\n]*", OcrField.PASSPORT_NO, defaultWhiteCharList));

        return runOcrTasks(list, true, xHeight, 7);
    }

    /**
     * Reads the three 30-character MRZ lines from the bottom two fifths of the back of the new ID.
     * Every failure returns a model built from NEW_ID_BACK alone, after recycling the MRZ engine.
     */
    private IDInformationModel parseNewIdBackForMrz(Bitmap imageToParse) {
        int y = imageToParse.getHeight() * 3 / 5;
        int h = imageToParse.getHeight() - y;

        OcrEngine localEngine = this.ocrEngine.getEngine(true);

        String orc = localEngine.getOcrResult(Bitmap.createBitmap(imageToParse, 0, y, imageToParse.getWidth(), h), mrzWhitecharList);
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "MRZ OCR Result: " + orc, null, false));

        if (orc == null || "".equals(orc)) {
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.NEW_ID_BACK);
        }
        // The engine's line breaks separate the MRZ rows, and at least three rows are needed
        // before any filtering.
        String[] linesArray = orc.split("\n");

        if (linesArray.length < 3) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "less than three(3) lines", null, false));
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.NEW_ID_BACK);
        }

        // Without extra flags, \w covers ASCII letters, digits and underscore; so a line needs 30
        // consecutive such characters or '<'.
        Pattern mrzRegex = Pattern.compile("(\\w|<){30}");

        int i = 0;
        int counter = 0;
        String mrzString = "";
        // Lines that are shorter than 30 characters once spaces are removed are skipped as noise.
        // A long line with no 30-character run ends the whole parse. Only the first run of each
        // accepted line is kept.
        while (counter < 3 && i < linesArray.length) {
            String temp = linesArray[i].replace(" ", "");
            i++;
            if (temp.trim().length() < 30) {
                continue;
            }

            Matcher matcher = mrzRegex.matcher(temp);
            if (!matcher.find()) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "regex failed for a line", null, false));
                this.ocrEngine.recycleEngine(localEngine);
                return new IDInformationModel(CardType.NEW_ID_BACK);
            }
            mrzString = mrzString.concat(matcher.group());
            counter++;
            // This check fires only when the line just accepted was also the last line of the
            // array and fewer than three lines have been collected.
            if (counter < 3 && i == linesArray.length) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "not enough lines", null, false));
                this.ocrEngine.recycleEngine(localEngine);
                return new IDInformationModel(CardType.NEW_ID_BACK);
            }
            // The rows are joined with newlines between them and none after the last, giving the
            // three-line text that MRZInfo is given.
            if (counter != 3) {
                mrzString = mrzString.concat("\n");

            }

        }
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "MRZ Cleaned String: " + mrzString, null, false));
        MRZInfo info;
        try {
            info = new MRZInfo(mrzString);
        } catch (Exception e) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "parseNewIdBackForMrz failed with: " + e.getMessage(), e, false));
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.NEW_ID_BACK);
        }

        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "MRZINFO String: " + info.toString(), null, false));

        // W0() and e3() must each read as six digits after the letter-to-digit swap, and H2() must
        // format to the letter–two digits–letter–five digits shape. Otherwise the empty model is
        // returned.
        if (!replaceWithNumbers(info.W0()).matches("\\d{6}")
                || !replaceWithNumbers(info.e3()).matches("\\d{6}")
                || !formatDocNumber(info.H2()).matches(".\\d{2}.\\d{5}")) {
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.NEW_ID_BACK);
        }
        // '<' fillers are dropped; for y() they become spaces instead. The birth year comes from
        // the first two digits of W0(): for "850312" it is "19" + "85" = "1985". Both dates go
        // through formatDate.
        IDInformationModel result = new IDInformationModel(
                replaceWithNumbers(info.w().replaceAll("<", "")).toUpperCase(enLocale),
                replaceWithLetters(info.y().replaceAll("<", " ")).toUpperCase(enLocale),
                replaceWithLetters(info.x().replaceAll("<", "")).toUpperCase(enLocale),
                getCentury(replaceWithNumbers(info.W0().replaceAll("<", "")).substring(0, 2)) + replaceWithNumbers(info.W0().replaceAll("<", "")).substring(0, 2),
                formatDate(replaceWithNumbers(info.W0().replaceAll("<", ""))),
                "",
                "",
                formatDocNumber(info.H2().replaceAll("<", "").trim().toUpperCase(enLocale)),
                formatDate(replaceWithNumbers(info.e3().replaceAll("<", ""))),
                "", "", "", "", "", "",
                this.identityCardType);
        CardDetectionEvent.sendEvent(new EventModel(EventType.INFO, Component.CARD_DETECTION, TAG, "parseNewIdBackForMrz", "parseNewIdBackForMrz: " + result.toString(), null, false));
        this.ocrEngine.recycleEngine(localEngine);
        return result;
    }

    /**
     * Reads the front of the old portrait ID from fixed fractions. The serial number is read in
     * two halves, and createIDInformationModel joins them.
     */
    private IDInformationModel parseOldID(final Bitmap imageToParse) {
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseOldID", "Start parseOldID", null, false));

        int width = imageToParse.getWidth();
        int height = imageToParse.getHeight();
        int xHeight = height / 50;

        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseOldID", "Start tckn task", null, false));
        ArrayList<OcrTaskInputModel> list = new ArrayList<OcrTaskInputModel>();
        // TCID
        Bitmap subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.16f), Math.round(height * 0.52f), width * 3 / 5, height / 10);
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d*([1-9]\\d{10})|(\\s*([1-9])\\d{10})|((\\s*[1-9]\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*\\d)\\D*$)"
                , OcrField.TCID, numericWhiteCharList));

        // SURNAME
        subImage = Bitmap.createBitmap(imageToParse, width / 5, height * 59 / 100, width * 3 / 5, height / 10);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.SURNAME, capitalNameWhitecharList));
        // NAME
        subImage = Bitmap.createBitmap(imageToParse, width / 5, height * 67 / 100, width * 3 / 5, height / 10);
        list.add(new OcrTaskInputModel(subImage, "[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))", OcrField.NAME, capitalNameWhitecharList));

        // birthdate
        subImage = Bitmap.createBitmap(imageToParse, width / 2, height * 9 / 10, width / 2, height / 10);
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.BIRTHDATE, dateWhiteCharList));
        // Birth year
        list.add(new OcrTaskInputModel(subImage, "\\.\\s*(\\d\\s*){4}", OcrField.BIRTHYEAR, dateWhiteCharList));

        // SERIALNO LEFT

        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseOldID", "Start serialno left task", null, false));
        // The left serial part must be one capital letter followed by two digits.
        subImage = Bitmap.createBitmap(imageToParse, width * 30 / 100, height * 45 / 100, Math.round(width * 0.24f), height / 10);
        list.add(new OcrTaskInputModel(subImage, "[A-Z]\\d{2}", OcrField.SERIAL_NO_LEFT, capitalAlphaNumericWhitecharList));
        // SERIALNO RIGHT

        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseOldID", "Start serialno right task", null, false));
        subImage = Bitmap.createBitmap(imageToParse, width * 66 / 100, height * 88 / 200, width * 3 / 10, Math.round(height * 0.18f));
        // The right serial part needs at least six digits; only its last six are used when the
        // parts are joined.
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d*\\d{6}", OcrField.SERIAL_NO_RIGHT, numericWhiteCharList));
        return runOcrTasks(list, true, xHeight, 7);
    }

    /**
     * The only field read from the back of the old ID is the issue date, taken from a single band
     * in the right half.
     */
    private IDInformationModel parseOldIDBack(Bitmap imageToParse) {
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parseOldIDBack", "Start parseOldIDBack", null, false));
        int width = imageToParse.getWidth();
        int height = imageToParse.getHeight();
        int xHeight = height / 52;
        ArrayList<OcrTaskInputModel> list = new ArrayList<OcrTaskInputModel>();

        Bitmap subImage = Bitmap.createBitmap(imageToParse, width / 2, height * 44 / 100, width / 2, height / 10);
        list.add(new OcrTaskInputModel(subImage, "\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\.\\s*\\d\\s*\\d\\s*\\d\\s*\\d\\s*", OcrField.ISSUE_DATE, dateWhiteCharList));
        return runOcrTasks(list, true, xHeight, 7);

    }

    /**
     * Takes the name fields from the MRZ first, then OCRs the surname and name boxes of the
     * printed zone. The printed text is used only where it spells the same name as the MRZ, apart
     * from Turkish letters.
     */
    private IDInformationModel parsePassport(Bitmap imageToParse) {
        IDInformationModel newId = parsePassportMrz(imageToParse);
        int width = imageToParse.getWidth();
        int height = imageToParse.getHeight();
        OcrEngine localEngine = this.ocrEngine.getEngine(false);

        // The surname box starts at 29% of the width and 17% of the height; the name box, below
        // it, starts at 24% of the height. Both are 29% wide and 8.5% high.
        Bitmap subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.29f), Math.round(height * 0.17f), Math.round(width * 0.29f), Math.round(height * 0.085f));
        String surNameResult = this.ocrEngine.getOcrResult(subImage, capitalNameWhitecharList);

        subImage = Bitmap.createBitmap(imageToParse, Math.round(width * 0.29f), Math.round(height * 0.24f), Math.round(width * 0.29f), Math.round(height * 0.085f));
        String nameResult = this.ocrEngine.getOcrResult(subImage, capitalNameWhitecharList);

        Pattern pattern = Pattern.compile("[A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ][A-ZİŞÇÖĞÜ]+ *(([A-ZİŞÇÖĞÜ]{3,})|([A-ZİŞÇÖĞÜ]{0}))");
        Matcher matcher = pattern.matcher(surNameResult);
        Matcher matcher2 = pattern.matcher(nameResult);
        // With no match, the text becomes empty, so convertToTurkish keeps the MRZ value unless
        // that value is empty too.
        if(matcher.find()){
            surNameResult = matcher.group();
        } else {
            surNameResult = "";
        }

        if(matcher2.find()){
            nameResult = matcher2.group();
        } else {
            nameResult = "";
        }
        surNameResult = surNameResult.trim();
        nameResult = nameResult.trim();
        String surNameConverted = convertToTurkish(newId.getSurname(), surNameResult);
        String nameConverted = convertToTurkish(newId.getName(), nameResult);

        newId.setName(nameConverted);
        newId.setSurname(surNameConverted);
        this.ocrEngine.recycleEngine(localEngine);
        return newId;
    }

    /**
     * With MRZ reading on, only the MRZ is used and the printed zone is never OCRed.
     */
    private IDInformationModel parsePassportForMrz(Bitmap imageToParse) {
        return parsePassportMrz(imageToParse);
    }

    /**
     * Reads the two 44-character passport MRZ lines from the bottom 30% of the image. The flow
     * mirrors parseNewIdBackForMrz, and every failure returns a model built from PASSPORT alone.
     */
    private IDInformationModel parsePassportMrz(Bitmap imageToParse) {

        int y = (int) (imageToParse.getHeight() * 0.7);
        int h = imageToParse.getHeight() - y;
        OcrEngine localEngine = this.ocrEngine.getEngine(true);
        String orc = localEngine.getOcrResult(Bitmap.createBitmap(imageToParse, 0, y, imageToParse.getWidth(), h), mrzWhitecharList);
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parsePassportMrz", "MRZ OCR Result: " + orc, null, false));
        if (orc == null || "".equals(orc)) {
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.PASSPORT);
        }
        String[] linesArray = orc.split("\n");

        if (linesArray.length < 2) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parsePassportMrz", "less than two(2) lines", null, false));
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.PASSPORT);
        }

        Pattern mrzRegex = Pattern.compile("(\\w|<){44}");

        int i = 0;
        int counter = 0;
        String mrzString = "";
        // Lines shorter than 44 characters once spaces are removed are skipped; a long line with
        // no 44-character run ends the parse.
        while (counter < 2 && (i < linesArray.length)) {
            String temp = linesArray[i].replace(" ", "");
            i++;
            if (temp.trim().length() < 44) {
                continue;
            }

            Matcher matcher = mrzRegex.matcher(temp);
            if (!matcher.find()) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parsePassportMrz", "regex failed for a line", null, false));
                this.ocrEngine.recycleEngine(localEngine);
                return new IDInformationModel(CardType.PASSPORT);
            }
            mrzString = mrzString.concat(matcher.group());
            counter++;
            if (counter < 2 && i == linesArray.length) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parsePassportMrz", "not enough lines", null, false));
                this.ocrEngine.recycleEngine(localEngine);
                return new IDInformationModel(CardType.PASSPORT);
            }
            if (counter != 2) {
                mrzString = mrzString.concat("\n");

            }


        }
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parsePassportMrz", "MRZ Cleaned String: " + mrzString, null, false));
        MRZInfo info;
        try {
            info = new MRZInfo(mrzString);
        } catch (Exception e) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parsePassportMrz", "parsePassportMrz failed with: " + e.getMessage(), e, false));
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.PASSPORT);
        }

        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "parsePassportMrz", "MRZINFO String: " + info.toString(), null, false));

        // The document number must format to one character followed by exactly eight digits.
        // Unlike the ID path, the number is formatted first and its '<' fillers are removed
        // afterwards.
        if (!replaceWithNumbers(info.W0()).matches("\\d{6}")
                || !replaceWithNumbers(info.e3()).matches("\\d{6}")
                || !formatPassportNo(info.H2()).matches(".\\d{8}")) {
            CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "parsePassportMrz", "regex check failed", null, false));
            this.ocrEngine.recycleEngine(localEngine);
            return new IDInformationModel(CardType.PASSPORT);
        }
        IDInformationModel result = new IDInformationModel(
                replaceWithNumbers(info.w().replaceAll("<", "")).toUpperCase(enLocale),
                replaceWithLetters(info.y().replaceAll("<", " ")).toUpperCase(enLocale),
                replaceWithLetters(info.x().replaceAll("<", "")).toUpperCase(enLocale),
                getCentury(replaceWithNumbers(info.W0().replaceAll("<", "")).substring(0, 2)) + replaceWithNumbers(info.W0().replaceAll("<", "")).substring(0, 2),
                formatDate(replaceWithNumbers(info.W0().replaceAll("<", ""))),
                "",
                "",
                formatPassportNo(info.H2()).replaceAll("<", "").trim().toUpperCase(enLocale),
                formatDate(replaceWithNumbers(info.e3().replaceAll("<", ""))),
                "", "", "", "", "", "",
                this.identityCardType);
        CardDetectionEvent.sendEvent(new EventModel(EventType.INFO, Component.CARD_DETECTION, TAG, "parsePassportMrz", "parsePassportMrz: " + result.toString(), null, false));
        this.ocrEngine.recycleEngine(localEngine);
        return result;
    }

    /**
     * Maps only the upper-case Turkish letters, which is enough here because every caller compares
     * upper-case text.
     */
    private String replaceWithEnglishLetters(String s) {
        s = s.replaceAll("İ", "I");
        s = s.replaceAll("Ş", "S");
        s = s.replaceAll("Ü", "U");
        s = s.replaceAll("Ğ", "G");
        s = s.replaceAll("Ö", "O");
        s = s.replaceAll("Ç", "C");
        return s;
    }

    /**
     * Swaps digits that OCR often reads in place of letters, then trims. For example, "1STANBU1"
     * becomes "ISTANBUI", since every 1 turns into I.
     */
    private String replaceWithLetters(String s) {
        return s.replaceAll("1", "I")
                .replaceAll("2", "Z")
                .replaceAll("5", "S")
                .replaceAll("8", "B")
                .replaceAll("0", "O").trim();
    }

    /**
     * Same as replaceWithLetters, except that 8 and 3 also become S. It is used only on the first
     * character of a passport number.
     */
    private String replaceWithLettersPassport(String s) {
        return s.replaceAll("1", "I")
                .replaceAll("2", "Z")
                .replaceAll("5", "S")
                .replaceAll("8", "S")
                .replaceAll("0", "O")
                .replaceAll("3", "S").trim();

    }

    /**
     * The reverse swap for fields that hold only digits. For example, "I9S5" becomes "1955" and
     * "2O" becomes "20".
     */
    private String replaceWithNumbers(String s) {
        return s.replaceAll("I", "1")
                .replaceAll("Z", "2")
                .replaceAll("S", "5")
                .replaceAll("O", "0")
                .replaceAll("B", "8").trim();
    }

    /**
     * Starts one pool task per crop and then blocks the calling thread until every task has
     * reported. For that reason it is run only from background code, as parseIDImage does.
     */
    private IDInformationModel runOcrTasks(ArrayList<OcrTaskInputModel> listOfTaskInput, final boolean isUseOldXHeight, final int oldXHeight, final int noiseSize) {
        // A list that is safe for concurrent adds, because each task appends its own result from a
        // pool thread.
        final List<ParsedDataModel> parsedModels = new CopyOnWriteArrayList<ParsedDataModel>();

        for (OcrTaskInputModel oti : listOfTaskInput) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... voids) {
                    // Each task takes its own non-MRZ engine, so the crops never share an engine
                    // while they run at the same time.
                    OcrEngine localEngine = ocrEngine.getEngine(false);
                    OcrField field = oti.getField();
                    CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "runOcrTasks", "EXEC " + field.toString(), null, false));

                    String ocrResult = localEngine.getOcrResult(oti.getImage(), oti.getWhiteCharList());
                    // Upper-casing with the Turkish locale runs before the swaps, so the swap
                    // tables and regexes see only capitals.
                    ocrResult = ocrResult.toUpperCase(trlocale);
                    CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "runOcrTasks", "FOUND " + field.toString() + ":   " + ocrResult, null, false));
                    // For date and number fields, letters that look like digits are swapped and
                    // commas become dots. For example, "I2,O5.I985" becomes "12.05.1985".
                    if (field == OcrField.BIRTHYEAR || field == OcrField.BIRTHDATE || field == OcrField.ISSUE_DATE || field == OcrField.TCID || field == OcrField.VALID_UNTIL) {
                        //checkin', there is no chance that this fields contain letter so all letters are replaced
                        ocrResult = replaceWithNumbers(ocrResult);
                        ocrResult = ocrResult.replace(',', '.');
                    } else if (field == OcrField.FATHER_NAME
                            || field == OcrField.MOTHER_NAME
                            || field == OcrField.NAME
                            || field == OcrField.SURNAME
                            || field == OcrField.ISSUING_AUTHORITY) {
                        ocrResult = replaceWithLetters(ocrResult);
                    } else if (field == OcrField.DOCUMENT_NO) {
                        // The document number is reshaped before its regex runs, so a
                        // nine-character read with swapped letters can still match.
                        ocrResult = formatDocNumber(ocrResult);
                    }


                    Pattern pattern = Pattern.compile(oti.getRegExp());
                    Matcher matcher = pattern.matcher(ocrResult);

                    // Only the first match is kept, trimmed. A task with no match still adds an
                    // empty entry, so the count the wait loop checks keeps moving.
                    if (matcher.find()) {
                        parsedModels.add(new ParsedDataModel(field, matcher.group().trim()));
                    } else {
                        parsedModels.add(new ParsedDataModel(field, ""));
                    }
                    ocrEngine.recycleEngine(localEngine);
                    return null;
                }
            }.executeOnExecutor(this.threadPoolExecutor);

        }
        // Polls every 200 ms until the number of results equals the number of tasks. An
        // interruption is only logged, and the wait continues.
        while (listOfTaskInput.size() != parsedModels.size()) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                CardDetectionEvent.sendEvent(new EventModel(EventType.ERROR, Component.CARD_DETECTION, TAG, "runOcrTasks", "InterruptedException", e, false));
            }
        }
        return createIDInformationModel(parsedModels);
    }

    /**
     * Guesses the card type from keywords found by OCR over the whole image. The first branch that
     * matches wins. If nothing matches, the method calls itself once on the image turned by 180
     * degrees. The boolean in the result tells whether the detected type equals the type passed
     * in.
     */
    public TypeCheckResultModel checkIdentityCardType(Bitmap imageToParse, CardType assignedCardType) {
        OcrEngine localEngine = this.ocrEngine.getEngine(false);
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "checkIdentityCardType", "Start getIdentityCardType", null, false));
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "checkIdentityCardType", "start ocr", null, false));
        Bitmap rawWordBitmap = Bitmap.createBitmap(imageToParse, 0, 0, imageToParse.getWidth(), imageToParse.getHeight());
        // The image is OCRed at half its width and half its height, using the capital-letter
        // whitelist.
        String rawWord = localEngine.getOcrResult((Bitmap.createScaledBitmap(rawWordBitmap, rawWordBitmap.getWidth() / 2, rawWordBitmap.getHeight() / 2, false)), capitalNameWhitecharList);
        CardDetectionEvent.sendEvent(new EventModel(EventType.DEBUG, Component.CARD_DETECTION, TAG, "checkIdentityCardType", "id type rawword: " + rawWord, null, false));
        this.ocrEngine.recycleEngine(localEngine);
        // A portrait image is tested only against the old ID, old ID back, blue card and
        // temporary-protection keywords. If none of them match, control skips the landscape
        // keywords and goes straight to the rotation step.
        if (imageToParse.getHeight() > imageToParse.getWidth()) {
            //Turkish Old Id
            if (rawWord.contains("NÜFUS") || rawWord.contains("NUFUS")
                    || rawWord.contains("CÜZDANI") || rawWord.contains("CUZDANI") || rawWord.contains("CUZDAN")) {
                return new TypeCheckResultModel(assignedCardType == CardType.OLD_ID, tryReverse, CardType.OLD_ID);
            } else if (rawWord.contains("ÖNCEKİ SOYADI") || rawWord.contains("KAN GRUBU") || rawWord.contains("MEDENİ HALİ")
                    || rawWord.contains("VERİLİŞ NEDENİ") || rawWord.contains("VERİLİŞ TARİHİ") || rawWord.contains("VERİLDİĞİ YER")) {
                return new TypeCheckResultModel(assignedCardType == CardType.OLD_ID_BACK, tryReverse, CardType.OLD_ID_BACK);
            } else if (rawWord.contains("MAVİ KART") || rawWord.contains("MAVI KART")) {
                return new TypeCheckResultModel(assignedCardType == CardType.BLUE_CARD, tryReverse, CardType.BLUE_CARD);
            }
            //Foreign id, portrait
            else if (rawWord.contains("GEÇİCİ KORUMA") || rawWord.contains("GECICI KORUMA")) {
                return new TypeCheckResultModel(assignedCardType == CardType.FOREIGN_ID_PORTRAIT, tryReverse, CardType.FOREIGN_ID_PORTRAIT);
            }
        }
        //Turkish New Id
        else if (rawWord.contains("IDENTITY") || rawWord.contains("KIMLIK") || rawWord.contains("KİMLİK") || rawWord.contains("KARTI")) {
            // An MRZ row starting with TUR followed by fillers marks the back of the new ID, which
            // also carries the card title.
            if (rawWord.contains("TUR<<<<<<<<<<")) {

                return new TypeCheckResultModel(assignedCardType == CardType.NEW_ID_BACK, tryReverse, CardType.NEW_ID_BACK);
            }
            return new TypeCheckResultModel(assignedCardType == CardType.NEW_ID, tryReverse, CardType.NEW_ID);
        }

        //Turkish Driver
        else if (rawWord.contains("DRIVING") || rawWord.contains("LICENCE") || rawWord.contains("SÜRÜCÜ") || rawWord.contains("BELGESİ")) {
            return new TypeCheckResultModel(assignedCardType == CardType.NEW_DRIVER, tryReverse, CardType.NEW_DRIVER);
        }

        //Foreign Id
        else if (rawWord.contains("İKAMET") || rawWord.contains("IKAMET")
                || rawWord.contains("RESIDENCE") || rawWord.contains("RESİDENCE")
                || rawWord.contains("İZNİ") || rawWord.contains("IZNI")
                || rawWord.contains("PERMIT") || rawWord.contains("PERMİT")) {
            return new TypeCheckResultModel(assignedCardType == CardType.FOREIGN_ID, tryReverse, CardType.FOREIGN_ID);
        }

        //Driver Back
        else if (rawWord.contains("D1E") || rawWord.contains("C1E")) {
            return new TypeCheckResultModel(assignedCardType == CardType.DRIVER_BACK, tryReverse, CardType.DRIVER_BACK);
        }
        //passport
        else if (rawWord.contains("PASSPORT") || rawWord.contains("PASAPORT")) {
            return new TypeCheckResultModel(assignedCardType == CardType.PASSPORT, tryReverse, CardType.PASSPORT);
        }


        // The 180-degree turn is tried only once. The recursive call runs with tryReverse set, so
        // a second miss falls through to UNKNOWN.
        if (!tryReverse) {
            tryReverse = true;
            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            imageToParse = Bitmap.createBitmap(imageToParse, 0, 0, imageToParse.getWidth(), imageToParse.getHeight(), matrix, true);
            return checkIdentityCardType(imageToParse, assignedCardType);
        }

        // Both orientations failed, so the flag is cleared and UNKNOWN is returned with no match
        // and no reverse flag.
        tryReverse = false;
        return new TypeCheckResultModel(false, false, CardType.UNKNOWN);
    }

    /**
     * Runs detection and parsing on the pool and reports through ocrListener from that background
     * thread. allowToTurnIfReverse decides whether the caller gets back the turned image or the
     * original image with the tilted flag set.
     */
    public void parseIDImage(final Bitmap originalImage, final OcrListener ocrListener, final boolean allowToTurnIfReverse) {
        AsyncTask<Void, Void, Void> detectTypeAndCheckTiltAsyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                TypeCheckResultModel checkCardType = checkIdentityCardType(originalImage, assignedCardType);
                // The type must be set before dispatch, because the parsers copy identityCardType
                // into the models they build.
                identityCardType = checkCardType.getDetectedType();
                if(assignedCardType != null){
                    identityCardType = assignedCardType;
                }
                Bitmap imageToParse = originalImage;
                boolean tiltedImage = false;
                // The tilted flag is set only when turning is not allowed and detection matched
                // the assigned type on the turned pass.
                if (!allowToTurnIfReverse) {
                    if (checkCardType.isReverse() && checkCardType.isCheckCardType()) {
                        tiltedImage = true;
                    }
                }

                Bitmap originalImageReturn = originalImage;
                // Parsing uses the turned image only when the detected type equals the assigned
                // type and was found on the reverse pass. Otherwise the image is parsed as it came
                // in.
                if (checkCardType.isCheckCardType() && checkCardType.isReverse()) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(180);
                    originalImageReturn = imageToParse = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), matrix, true);
                    if (!allowToTurnIfReverse) {
                        originalImageReturn = originalImage;
                    }
                }

                // The parser is chosen by the effective type. Both PASSPORT and NEW_ID_BACK switch
                // to their MRZ readers when isMrzActive is set.
                if (CardType.OLD_ID == identityCardType) {
                    ocrListener.cardOcrCompleted(
                            new OcrResultModel(parseOldID(imageToParse), originalImageReturn,
                                    checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                    );

                } else if (CardType.NEW_DRIVER == identityCardType) {
                    ocrListener.cardOcrCompleted(
                            new OcrResultModel(parseNewDrivers(imageToParse), originalImageReturn,
                                    checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                    );

                } else if (CardType.NEW_ID == identityCardType) {

                    ocrListener.cardOcrCompleted(
                            new OcrResultModel(parseNewId(imageToParse), originalImageReturn,
                                    checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                    );

                } else if (CardType.PASSPORT == identityCardType) {
                    if (isMrzActive) {
                        ocrListener.cardOcrCompleted(
                                new OcrResultModel(parsePassportForMrz(imageToParse), originalImageReturn,
                                        checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                        );
                    } else {
                        ocrListener.cardOcrCompleted(
                                new OcrResultModel(parsePassport(imageToParse), originalImageReturn,
                                        checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                        );
                    }

                } else if (CardType.NEW_ID_BACK == identityCardType) {
                    if (isMrzActive) {
                        ocrListener.cardOcrCompleted(
                                new OcrResultModel(parseNewIdBackForMrz(imageToParse), originalImageReturn,
                                        checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                        );
                    } else {
                        ocrListener.cardOcrCompleted(
                                new OcrResultModel(parseNewIdBack(imageToParse), originalImageReturn,
                                        checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                        );
                    }

                } else if (CardType.OLD_ID_BACK == identityCardType) {
                    ocrListener.cardOcrCompleted(
                            new OcrResultModel(parseOldIDBack(imageToParse), originalImageReturn,
                                    checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                    );

                } else {
                    // Any other type, including UNKNOWN, BLUE_CARD and the foreign and driver-back
                    // types, is parsed with the old-ID layout.
                    ocrListener.cardOcrCompleted(
                            new OcrResultModel(parseOldID(imageToParse), originalImageReturn,
                                    checkCardType.isCheckCardType(), tiltedImage, checkCardType.getDetectedType())
                    );
                }
                return null;
            }

            // Adds nothing after completion; the result has already reached the listener from
            // doInBackground.
            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        };

        // Starts the work on the shared pool and returns at once, without waiting for the result.
        detectTypeAndCheckTiltAsyncTask.executeOnExecutor(this.threadPoolExecutor);

    }
}
