/*
 * Holds one flat record parsed from server JSON by Gson, which fills each field by reflection from
 * the key named in its @SerializedName. A single response can therefore fill any subset of the
 * fields: bill, order, quotation, message, screen-node, news, currency, branch, balance and
 * transfer keys. Fields whose keys are absent stay at their initial values. Three unannotated
 * fields (IsCollapsed, ItemQuantity, IsSelected) hold state the app changes after parsing through
 * their setters. Most accessors just read or write a field, but getNodeColor and getFILE_NM
 * replace a missing value with a default and store it back, so the field itself changes on the
 * first call.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Gson can create instances through it and
 * the field initializers below run before JSON values are applied. A key missing from the JSON
 * leaves the initial value in place: the given default, null for other object fields, or 0 for an
 * int.
 */
public class MultipleObjectHeader {
    @SerializedName("CST_ACCPT_TYP")
    String CST_ACCPT_TYP;
    @SerializedName("CST_ACCPT_DATE")
    String CST_ACCPT_DATE;
    @SerializedName("CST_ACCPT_DSC")
    String CST_ACCPT_DSC;
    /**
     * Money values such as BILL_AMT, DISC_AMT, NET_AMT and VAT_AMT are kept as the strings the
     * server sent. Nothing in this class parses, rounds or totals them, so callers must convert
     * them and handle null or non-numeric text themselves.
     */
    @SerializedName("BILL_AMT")
    String BILL_AMT;
    @SerializedName("BILL_CURRENCY")
    String BILL_CURRENCY;
    @SerializedName("BILL_DATE")
    String BILL_DATE;
    @SerializedName("BILL_DOC_TYPE")
    String BILL_DOC_TYPE;
    @SerializedName("BILL_DOC_TYPE_NAME")
    String BILL_DOC_TYPE_NAME;
    @SerializedName("BILL_NO")
    String BILL_NO;
    @SerializedName("BILL_SER")
    String BILL_SER;
    @SerializedName("DISC_AMT")
    String DISC_AMT;
    @SerializedName("NET_AMT")
    String NET_AMT;
    @SerializedName("OTHR_AMT")
    String OTHR_AMT;
    @SerializedName("VAT_AMT")
    String VAT_AMT;
    @SerializedName("MSG_DATE")
    String MSG_DATE;
    /**
     * MSG_READ_FLG is the only message field typed as int. An absent key leaves it at 0, which
     * cannot be told apart from a 0 the server actually sent.
     */
    @SerializedName("MSG_READ_FLG")
    int MSG_READ_FLG;
    @SerializedName("MSG_SRC")
    String MSG_SRC;
    @SerializedName("MSG_SUBJCT")
    String MSG_SUBJCT;
    @SerializedName("MSG_TXT")
    String MSG_TXT;
    @SerializedName("MSG_NO")
    String MSG_NO;
    @SerializedName("C_CODE")
    String C_CODE;
    /**
     * The empty-string defaults on FILE_NM, SCR_ICON, NodeName, NodeColor, ImagePath and
     * NewsDescription hold only when the key is missing. An explicit JSON null, or a setter called
     * with null, replaces them with null, and getFILE_NM re-checks for that case.
     */
    @SerializedName("FILE_NM")
    String FILE_NM = "";
    @SerializedName("SCR_ICON")
    String SCR_ICON = "";
    /**
     * From here the Java name differs from the JSON key (SCR_NAME goes into NodeName, SCR_COLOR
     * into NodeColor, SCR_NO into NodeId). Renaming the Java field does not affect parsing, but
     * editing the annotation string stops the value from being read.
     */
    @SerializedName("SCR_NAME")
    String NodeName = "";
    @SerializedName("SCR_COLOR")
    String NodeColor = "";
    /**
     * NodeId, ParentId and NodeSrcType are primitive ints, so a record without these keys reads as
     * 0 in each rather than as null.
     */
    @SerializedName("SCR_NO")
    int NodeId;
    @SerializedName("SCR_PARNT_NO")
    int ParentId;
    @SerializedName("SCR_TYP")
    int NodeSrcType;
    @SerializedName("Year")
    int YearNo;
    /**
     * IsCollapsed has no annotation, so Gson matches it only against a key spelled exactly
     * IsCollapsed. Otherwise it starts as true and changes only through setCollapsed.
     */
    Boolean IsCollapsed = true;
    @SerializedName("ActvieNo")
    int ActvieNo;
    @SerializedName("I_CODE")
    String I_CODE;
    @SerializedName("I_NAME")
    String I_NAME;
    @SerializedName("I_QTY")
    String I_QTY;
    @SerializedName("I_AMT")
    String I_AMT;
    @SerializedName("I_PRICE")
    String I_PRICE;
    @SerializedName("CNFRM_CLS_FLG")
    String CNFRM_CLS_FLG;
    @SerializedName("CST_CNFRM_FLG")
    String CST_CNFRM_FLG;
    @SerializedName("CST_CNFRM_DESC")
    String CST_CNFRM_DESC;
    @SerializedName("CST_CNFRM_DATE")
    String CST_CNFRM_DATE;
    @SerializedName("RCRD_NO")
    String RCRD_NO;
    /**
     * The keys Latitude, LongTude, Telephone and website must stay spelled exactly as written,
     * because Gson matches JSON keys by exact, case-sensitive text. A record whose keys differ
     * leaves these branch fields null.
     */
    @SerializedName("Latitude")
    String BranchLat;
    @SerializedName("LongTude")
    String BranchLong;
    @SerializedName("Telephone")
    String BranchTele;
    @SerializedName("website")
    String BranchUrl;
    @SerializedName("AccountNumber")
    String AccountNumber;
    @SerializedName("CoastCenterCode")
    String CoastCenterCode;
    @SerializedName("ProjectNumber")
    String ProjectNumber;
    @SerializedName("ActivityNumber")
    String ActivityNumber;
    @SerializedName("Currency")
    String Currency;
    @SerializedName("BalanceAmount")
    String BalanceAmount;
    @SerializedName("BalanceAmountManual")
    String BalanceAmountManual;
    @SerializedName("ConfirmDescription")
    String ConfirmDescription;
    @SerializedName("ConfirmDate")
    String ConfirmDate;
    @SerializedName("BalanceType")
    String BalanceType;
    @SerializedName("IMG_PATH")
    String ImagePath = "";
    @SerializedName("NEWS_DSC")
    String NewsDescription = "";
    @SerializedName("NEWS_NO")
    int NewsNumber;
    @SerializedName("NEWS_TYPE")
    int NewsType;
    @SerializedName("_CUR_NO")
    int CurrencyNo;
    @SerializedName("_A_CY")
    String CurrencyCode;
    @SerializedName("_CUR_NAME")
    String CurrencyName;
    @SerializedName("ORDER_NO")
    String ORDER_NO;
    @SerializedName("ORDER_AMT")
    String ORDER_AMT;
    @SerializedName("ORDER_CUR")
    String ORDER_CUR;
    @SerializedName("ORDER_DATE")
    String ORDER_DATE;
    @SerializedName("ORDER_SER")
    String ORDER_SER;
    @SerializedName("BatchNumber")
    String BatchNumber;
    @SerializedName("ExpireDate")
    String ExpireDate;
    @SerializedName("QUOT_NO")
    String QUOT_NO;
    @SerializedName("QUOT_DATE")
    String QUOT_DATE;
    @SerializedName("QUOT_SER")
    String QUOT_SER;
    @SerializedName("QUOT_STATUS")
    String QUOT_STATUS;
    @SerializedName("QUOT_AMT")
    String QUOT_AMT;
    @SerializedName("QUOT_CUR")
    String QUOT_CUR;
    /**
     * Gson builds this list from a JSON array of AccountInformation objects. The list is null when
     * the key is missing, and getAccountInformation returns this same list, so a caller that adds
     * or removes entries changes this record too.
     */
    @SerializedName("AccountInformation")
    List<AccountInformation> AccountInformation;
    /**
     * ItemQuantity starts at 0 and has no annotation. After parsing, only setItemQuantity changes
     * it, unless the JSON carries a key literally named ItemQuantity.
     */
    int ItemQuantity = 0;
    @SerializedName("ORDR_NO")
    String ORDR_NO;
    @SerializedName("INACTIVE")
    String INACTIVE;
    @SerializedName("DocumentSerial")
    String DocumentSerial;
    @SerializedName("Code")
    String Code;
    @SerializedName("Name")
    String Name;
    @SerializedName("Description")
    String Description;
    @SerializedName("Size")
    String Size;
    @SerializedName("Unit")
    String Unit;
    @SerializedName("UseBatchNumber")
    String UseBatchNumber;
    @SerializedName("UseExpireDate")
    String UseExpireDate;
    @SerializedName("DocumentNumber")
    String DocumentNumber;
    @SerializedName("DocumentDate")
    String DocumentDate;
    /**
     * IsSelected is a boxed Boolean starting at false. After setSelected(null), getSelected
     * returns null, and a caller unboxing that into a boolean would throw NullPointerException.
     */
    Boolean IsSelected = false;
    /**
     * The JSON key CustomerAccountCode is read into CustAccCode, so searches for the key will not
     * find the field by its Java name.
     */
    @SerializedName("CustomerAccountCode")
    String CustAccCode;
    @SerializedName("A_DESC")
    String A_DESC;
    @SerializedName("APRV_DSC")
    String APRV_DSC;
    @SerializedName("APRV_DATE")
    String APRV_DATE;
    @SerializedName("APPROVED")
    String APPROVED;

    @SerializedName("ITM_UNT")
    String ITM_UNT;
    @SerializedName("P_SIZE")
    String P_SIZE;
    @SerializedName("FREE_QTY")
    String FREE_QTY;
    /**
     * The fields above are package-private, so any class in this package can read them directly
     * and bypass the defaults that getNodeColor and getFILE_NM apply. These private fields, by
     * contrast, can be reached only through their accessors.
     */
    @SerializedName("TRX_CURR_CODE")
    private String TRX_CURR_CODE;
    @SerializedName("FEE_CURR_CODE")
    private String FEE_CURR_CODE;

    /**
     * Each m-prefixed field has two getter and setter pairs that touch the same storage:
     * getmBNFNAME with setmBNFNAME, and getBNFNAME with setBNFNAME, and likewise for the others. A
     * value set through either name is seen through both.
     */
    @SerializedName("BNF_NAME")
    private String mBNFNAME;
    @SerializedName("BNF_PHONE")
    private String mBNFPHONE;
    @SerializedName("FEE_AMT")
    private String mFEEAMT;
    @SerializedName("FEE_CURR_NO")
    private String mFEECURRNO;
    @SerializedName("OUTREM_SECURE_NO")
    private String mOUTREMSECURENO;
    @SerializedName("TO_AGENT_NO")
    private String mTOAGENTNO;
    @SerializedName("TO_AGENT_TYPE")
    private String mTOAGENTTYPE;
    @SerializedName("TRX_AMT")
    private String mTRXAMT;
    @SerializedName("TRX_CURR_NO")
    private String mTRXCURRNO;
    @SerializedName("TRX_DATETIME")
    private String mTRXDATETIME;
    @SerializedName("TRX_STATUS")
    private String mTRXSTATUS
            ;

    /**
     * These getters return the stored value unchanged, including null for any key the record did
     * not carry. Only getNodeColor and getFILE_NM substitute a default.
     */
    public String getQUOT_AMT() {
        return QUOT_AMT;
    }

    public String getQUOT_CUR() {
        return QUOT_CUR;
    }

    public String getORDER_AMT() {
        return ORDER_AMT;
    }

    public String getORDER_CUR() {
        return ORDER_CUR;
    }

    public String getORDER_DATE() {
        return ORDER_DATE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public String getORDER_SER() {
        return ORDER_SER;
    }

    public String getBILL_AMT() {
        return BILL_AMT;
    }

    public String getBILL_CURRENCY() {
        return BILL_CURRENCY;
    }

    public String getBILL_DATE() {
        return BILL_DATE;
    }

    public String getBILL_DOC_TYPE() {
        return BILL_DOC_TYPE;
    }

    public String getBILL_DOC_TYPE_NAME() {
        return BILL_DOC_TYPE_NAME;
    }

    public String getBILL_NO() {
        return BILL_NO;
    }

    public String getBILL_SER() {
        return BILL_SER;
    }

    public String getDISC_AMT() {
        return DISC_AMT;
    }

    public String getNET_AMT() {
        return NET_AMT;
    }

    public String getOTHR_AMT() {
        return OTHR_AMT;
    }

    public String getVAT_AMT() {
        return VAT_AMT;
    }

    public String getA_DESC() {
        return A_DESC;
    }

    public String getQUOT_STATUS() {
        return QUOT_STATUS;
    }

    /**
     * The accessor names drop the Is prefix of the field IsSelected. Gson reads fields directly,
     * not through these methods, so renaming them does not affect parsing.
     */
    public Boolean getSelected() {
        return IsSelected;
    }

    public void setSelected(Boolean selected) {
        IsSelected = selected;
    }

    public String getAPPROVED() {
        return APPROVED;
    }

    public String getAPRV_DATE() {
        return APRV_DATE;
    }

    public String getAPRV_DSC() {
        return APRV_DSC;
    }

    public String getCST_ACCPT_TYP() {
        return CST_ACCPT_TYP;
    }

    public String getCST_ACCPT_DATE() {
        return CST_ACCPT_DATE;
    }

    public String getCST_ACCPT_DSC() {
        return CST_ACCPT_DSC;
    }

    public String getQUOT_DATE() {
        return QUOT_DATE;
    }

    public String getQUOT_NO() {
        return QUOT_NO;
    }

    public String getQUOT_SER() {
        return QUOT_SER;
    }

    /**
     * This getter and getBNFNAME return the same field. The paired forms for the other transfer
     * fields follow the same rule down to setmTRXSTATUS.
     */
    public String getmBNFNAME() {
        return mBNFNAME;
    }

    public String getmBNFPHONE() {
        return mBNFPHONE;
    }

    public String getmFEEAMT() {
        return mFEEAMT;
    }

    public String getmFEECURRNO() {
        return mFEECURRNO;
    }

    public String getmOUTREMSECURENO() {
        return mOUTREMSECURENO;
    }

    public String getmTOAGENTNO() {
        return mTOAGENTNO;
    }

    public String getmTOAGENTTYPE() {
        return mTOAGENTTYPE;
    }

    public String getmTRXAMT() {
        return mTRXAMT;
    }

    public String getmTRXCURRNO() {
        return mTRXCURRNO;
    }

    public String getmTRXDATETIME() {
        return mTRXDATETIME;
    }

    public String getmTRXSTATUS() {
        return mTRXSTATUS;
    }

    /**
     * This value is set locally rather than read from the server, so it is 0 on every freshly
     * parsed record until setItemQuantity runs.
     */
    public int getItemQuantity() {
        return ItemQuantity;
    }

    public int getCurrencyNo() {
        return CurrencyNo;
    }

    public void setItemQuantity(int itemQuantity) {
        ItemQuantity = itemQuantity;
    }

    public String getBatchNumber() {
        return BatchNumber;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    /**
     * The list is returned as-is, with no copy and no empty-list substitute, so callers must check
     * for null before iterating.
     */
    public List<AccountInformation> getAccountInformation() {
        return AccountInformation;
    }

    public String getDescription() {
        return Description;
    }

    public String getSize() {
        return Size;
    }

    public String getUnit() {
        return Unit;
    }

    public String getUseBatchNumber() {
        return UseBatchNumber;
    }

    public String getUseExpireDate() {
        return UseExpireDate;
    }

    public String getINACTIVE() {
        return INACTIVE;
    }

    public String getORDR_NO() {
        return ORDR_NO;
    }

    public String getDocumentSerial() {
        return DocumentSerial;
    }

    public String getCNFRM_CLS_FLG() {
        return CNFRM_CLS_FLG;
    }

    public String getCST_CNFRM_FLG() {
        return CST_CNFRM_FLG;
    }

    public String getCST_CNFRM_DESC() {
        return CST_CNFRM_DESC;
    }

    public String getCST_CNFRM_DATE() {
        return CST_CNFRM_DATE;
    }

    public String getRCRD_NO() {
        return RCRD_NO;
    }

    public String getBranchTele() {
        return BranchTele;
    }

    public void setBranchTele(String branchTele) {
        BranchTele = branchTele;
    }

    public String getBranchLat() {
        return BranchLat;
    }

    public void setBranchLat(String branchLat) {
        BranchLat = branchLat;
    }

    public String getBranchLong() {
        return BranchLong;
    }

    public void setBranchLong(String branchLong) {
        BranchLong = branchLong;
    }

    public String getBranchUrl() {
        return BranchUrl;
    }

    public void setBranchUrl(String branchUrl) {
        BranchUrl = branchUrl;
    }

    public String getDocumentNumber() {
        return DocumentNumber;
    }

    public String getDocumentDate() {
        return DocumentDate;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getCoastCenterCode() {
        return CoastCenterCode;
    }

    public String getProjectNumber() {
        return ProjectNumber;
    }

    public String getActivityNumber() {
        return ActivityNumber;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public String getBalanceAmountManual() {
        return BalanceAmountManual;
    }

    public String getConfirmDescription() {
        return ConfirmDescription;
    }

    public String getConfirmDate() {
        return ConfirmDate;
    }

    public String getBalanceType() {
        return BalanceType;
    }

    /**
     * ImagePath starts as "" but has no null guard, so after a JSON null or setImagePath(null)
     * this returns null, unlike getFILE_NM.
     */
    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getNewsDescription() {
        return NewsDescription;
    }

    public void setNewsDescription(String newsDescription) {
        NewsDescription = newsDescription;
    }

    public int getNewsNumber() {
        return NewsNumber;
    }

    public void setNewsNumber(int newsNumber) {
        NewsNumber = newsNumber;
    }

    public int getNewsType() {
        return NewsType;
    }

    public void setNewsType(int newsType) {
        NewsType = newsType;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public int getActvieNo() {
        return ActvieNo;
    }

    public String getC_CODE() {
        return C_CODE;
    }

    public String getMSG_DATE() {
        return MSG_DATE;
    }

    public String getMSG_NO() {
        return MSG_NO;
    }

    /**
     * Returns 0 both for an explicit 0 from the server and for a record that lacked MSG_READ_FLG.
     */
    public int getMSG_READ_FLG() {
        return MSG_READ_FLG;
    }

    public String getMSG_SRC() {
        return MSG_SRC;
    }

    public String getMSG_SUBJCT() {
        return MSG_SUBJCT;
    }

    public String getMSG_TXT() {
        return MSG_TXT;
    }

    public int getYearNo() {
        return YearNo;
    }

    /**
     * Returns the boxed field, which is true by default but null after setCollapsed(null). Callers
     * that compare or unbox it should allow for that.
     */
    public Boolean getCollapsed() {
        return IsCollapsed;
    }

    /**
     * Supplies a fallback color whenever the server gave none. For example, a record with
     * SCR_COLOR "" or without the key returns "#04507f", while one with "#ff0000" returns that
     * value untouched.
     */
    public String getNodeColor() {
        // equalsIgnoreCase("") is true only for the empty string, so a value of spaces is not
        // treated as missing and is returned unchanged.
        if (NodeColor == null || NodeColor.equalsIgnoreCase("")) {
            // The default is written back into the field rather than only returned. Later calls
            // and direct field reads in this package then see "#04507f", and a later
            // setNodeColor(null) or setNodeColor("") makes the next call apply it again.
            NodeColor = "#04507f";
        }
        return NodeColor;
    }

    /**
     * Guarantees a non-null result: a null FILE_NM becomes "" and is stored, while any other
     * value, including "", is returned unchanged.
     */
    public String getFILE_NM() {
        // This is needed because the "" initializer is lost when the JSON carries FILE_NM as null
        // or setFILE_NM(null) is called.
        if (FILE_NM == null) {
            FILE_NM = "";
        }
        return FILE_NM;
    }

    /**
     * Unlike getFILE_NM, this has no null guard, so it can return null when the JSON sent SCR_ICON
     * as null.
     */
    public String getSCR_ICON() {
        return SCR_ICON;
    }

    public String getNodeName() {
        return NodeName;
    }

    public int getNodeId() {
        return NodeId;
    }

    public int getParentId() {
        return ParentId;
    }

    public int getNodeSrcType() {
        return NodeSrcType;
    }

    /**
     * Stores the argument as given, including null. The next getFILE_NM call turns a stored null
     * into "".
     */
    public void setFILE_NM(String FILE_NM) {
        this.FILE_NM = FILE_NM;
    }

    public void setSCR_ICON(String SCR_ICON) {
        this.SCR_ICON = SCR_ICON;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    /**
     * Accepts null or "", and the next getNodeColor call replaces either with the default color.
     */
    public void setNodeColor(String nodeColor) {
        NodeColor = nodeColor;
    }

    public void setNodeId(int nodeId) {
        NodeId = nodeId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public void setNodeSrcType(int nodeSrcType) {
        NodeSrcType = nodeSrcType;
    }

    public void setActvieNo(int actvieNo) {
        ActvieNo = actvieNo;
    }

    public void setC_CODE(String c_CODE) {
        C_CODE = c_CODE;
    }

    public void setMSG_DATE(String MSG_DATE) {
        this.MSG_DATE = MSG_DATE;
    }

    public void setMSG_NO(String MSG_NO) {
        this.MSG_NO = MSG_NO;
    }

    public void setMSG_READ_FLG(int MSG_READ_FLG) {
        this.MSG_READ_FLG = MSG_READ_FLG;
    }

    public void setMSG_SRC(String MSG_SRC) {
        this.MSG_SRC = MSG_SRC;
    }

    public void setMSG_SUBJCT(String MSG_SUBJCT) {
        this.MSG_SUBJCT = MSG_SUBJCT;
    }

    public void setMSG_TXT(String MSG_TXT) {
        this.MSG_TXT = MSG_TXT;
    }

    public void setYearNo(int yearNo) {
        YearNo = yearNo;
    }

    /**
     * Any Boolean is stored, including null, which getCollapsed then returns.
     */
    public void setCollapsed(Boolean collapsed) {
        IsCollapsed = collapsed;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCustAccCode() {
        return CustAccCode;
    }

    public void setCustAccCode(String custAccCode) {
        CustAccCode = custAccCode;
    }

    public String getTRX_CURR_CODE() {
        return TRX_CURR_CODE;
    }

    public void setTRX_CURR_CODE(String TRX_CURR_CODE) {
        this.TRX_CURR_CODE = TRX_CURR_CODE;
    }

    public String getFEE_CURR_CODE() {
        return FEE_CURR_CODE;
    }

    public void setFEE_CURR_CODE(String FEE_CURR_CODE) {
        this.FEE_CURR_CODE = FEE_CURR_CODE;
    }

    /**
     * Returns the same field as getmBNFNAME, so both getters always agree.
     */
    public String getBNFNAME() {
        return mBNFNAME;
    }

    public void setBNFNAME(String BNFNAME) {
        mBNFNAME = BNFNAME;
    }

    public String getBNFPHONE() {
        return mBNFPHONE;
    }

    public void setBNFPHONE(String BNFPHONE) {
        mBNFPHONE = BNFPHONE;
    }

    public String getFEEAMT() {
        return mFEEAMT;
    }

    public void setFEEAMT(String FEEAMT) {
        mFEEAMT = FEEAMT;
    }

    public String getFEECURRNO() {
        return mFEECURRNO;
    }

    public void setFEECURRNO(String FEECURRNO) {
        mFEECURRNO = FEECURRNO;
    }

    public String getOUTREMSECURENO() {
        return mOUTREMSECURENO;
    }

    public void setOUTREMSECURENO(String OUTREMSECURENO) {
        mOUTREMSECURENO = OUTREMSECURENO;
    }

    public String getTOAGENTNO() {
        return mTOAGENTNO;
    }

    public void setTOAGENTNO(String TOAGENTNO) {
        mTOAGENTNO = TOAGENTNO;
    }

    public String getTOAGENTTYPE() {
        return mTOAGENTTYPE;
    }

    public void setTOAGENTTYPE(String TOAGENTTYPE) {
        mTOAGENTTYPE = TOAGENTTYPE;
    }

    public String getTRXAMT() {
        return mTRXAMT;
    }

    public void setTRXAMT(String TRXAMT) {
        mTRXAMT = TRXAMT;
    }

    public String getTRXCURRNO() {
        return mTRXCURRNO;
    }

    public void setTRXCURRNO(String TRXCURRNO) {
        mTRXCURRNO = TRXCURRNO;
    }

    public String getTRXDATETIME() {
        return mTRXDATETIME;
    }

    public void setTRXDATETIME(String TRXDATETIME) {
        mTRXDATETIME = TRXDATETIME;
    }

    public String getTRXSTATUS() {
        return mTRXSTATUS;
    }

    public void setTRXSTATUS(String TRXSTATUS) {
        mTRXSTATUS = TRXSTATUS;
    }

    /**
     * ORDR_NO and ORDER_NO are separate fields read from separate keys. Setting one leaves the
     * other unchanged.
     */
    public void setORDR_NO(String ORDR_NO) {
        this.ORDR_NO = ORDR_NO;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setSize(String size) {
        Size = size;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setUseBatchNumber(String useBatchNumber) {
        UseBatchNumber = useBatchNumber;
    }

    public void setUseExpireDate(String useExpireDate) {
        UseExpireDate = useExpireDate;
    }

    public void setDocumentNumber(String documentNumber) {
        DocumentNumber = documentNumber;
    }

    public void setDocumentDate(String documentDate) {
        DocumentDate = documentDate;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setCoastCenterCode(String coastCenterCode) {
        CoastCenterCode = coastCenterCode;
    }

    public void setProjectNumber(String projectNumber) {
        ProjectNumber = projectNumber;
    }

    public void setActivityNumber(String activityNumber) {
        ActivityNumber = activityNumber;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public void setBalanceAmountManual(String balanceAmountManual) {
        BalanceAmountManual = balanceAmountManual;
    }

    public void setConfirmDescription(String confirmDescription) {
        ConfirmDescription = confirmDescription;
    }

    public void setConfirmDate(String confirmDate) {
        ConfirmDate = confirmDate;
    }

    public void setBalanceType(String balanceType) {
        BalanceType = balanceType;
    }

    public void setDocumentSerial(String documentSerial) {
        DocumentSerial = documentSerial;
    }

    public void setCNFRM_CLS_FLG(String CNFRM_CLS_FLG) {
        this.CNFRM_CLS_FLG = CNFRM_CLS_FLG;
    }

    public void setCST_CNFRM_FLG(String CST_CNFRM_FLG) {
        this.CST_CNFRM_FLG = CST_CNFRM_FLG;
    }

    public void setCST_CNFRM_DESC(String CST_CNFRM_DESC) {
        this.CST_CNFRM_DESC = CST_CNFRM_DESC;
    }

    public void setCST_CNFRM_DATE(String CST_CNFRM_DATE) {
        this.CST_CNFRM_DATE = CST_CNFRM_DATE;
    }

    public void setRCRD_NO(String RCRD_NO) {
        this.RCRD_NO = RCRD_NO;
    }

    public void setINACTIVE(String INACTIVE) {
        this.INACTIVE = INACTIVE;
    }

    public void setBatchNumber(String batchNumber) {
        BatchNumber = batchNumber;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are visible through
     * getAccountInformation.
     */
    public void setAccountInformation(List<AccountInformation> accountInformation) {
        AccountInformation = accountInformation;
    }

    public void setmBNFNAME(String mBNFNAME) {
        this.mBNFNAME = mBNFNAME;
    }

    public void setmBNFPHONE(String mBNFPHONE) {
        this.mBNFPHONE = mBNFPHONE;
    }

    public void setmFEEAMT(String mFEEAMT) {
        this.mFEEAMT = mFEEAMT;
    }

    public void setmFEECURRNO(String mFEECURRNO) {
        this.mFEECURRNO = mFEECURRNO;
    }

    public void setmOUTREMSECURENO(String mOUTREMSECURENO) {
        this.mOUTREMSECURENO = mOUTREMSECURENO;
    }

    public void setmTOAGENTNO(String mTOAGENTNO) {
        this.mTOAGENTNO = mTOAGENTNO;
    }

    public void setmTOAGENTTYPE(String mTOAGENTTYPE) {
        this.mTOAGENTTYPE = mTOAGENTTYPE;
    }

    public void setmTRXAMT(String mTRXAMT) {
        this.mTRXAMT = mTRXAMT;
    }

    public void setmTRXCURRNO(String mTRXCURRNO) {
        this.mTRXCURRNO = mTRXCURRNO;
    }

    public void setmTRXDATETIME(String mTRXDATETIME) {
        this.mTRXDATETIME = mTRXDATETIME;
    }

    public void setmTRXSTATUS(String mTRXSTATUS) {
        this.mTRXSTATUS = mTRXSTATUS;
    }

    /**
     * FREE_QTY, ITM_UNT, P_SIZE and the I_ fields have getters only, so after parsing they change
     * only through direct field access from this package.
     */
    public String getFREE_QTY() {
        return FREE_QTY;
    }

    public String getITM_UNT() {
        return ITM_UNT;
    }

    public String getI_AMT() {
        return I_AMT;
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public String getI_NAME() {
        return I_NAME;
    }

    public String getI_PRICE() {
        return I_PRICE;
    }

    public String getI_QTY() {
        return I_QTY;
    }

    /**
     * P_SIZE is read from its own key and is separate from Size, which is read from the key Size
     * and has a setter.
     */
    public String getP_SIZE() {
        return P_SIZE;
    }
}
