/*
 * Stand-in for the ERP web service (the "CSSWebService/Service.svc" the app's ServerRequestManager
 * calls), which cannot be had here. A small HTTP server on the JDK's com.sun.net.httpserver and
 * Gson serving every endpoint of MyApiEndpointInterface and MyApiEndpointInterface_New under
 * /CSSWebService/Service.svc/, working on the data in erp-data.json beside this file (loaded fresh
 * on every start, changed in memory by the saves). The app keeps its base URL; the JVM's
 * http.proxyHost/http.proxyPort send its requests here, so the path is read from the absolute
 * request URI.
 *
 * Replies are the app's ResponseObject: {"_Result": {"ErrorNumber", "ErrorMessage"},
 * "SingleObjectHeader": {..}, "MultipleObjectHeader": [..]}. Error numbers follow the app's
 * ErrorMessages: sign-in 3 unknown customer, 6 inactive, 8 wrong password, 10 the server's own
 * message (customer not defined in that year/unit); forgotten password 1 unknown customer,
 * 3 inactive, 4 wrong e-mail; elsewhere 1 no data, 10 the server's own message.
 * Query values "-1" and "" mean "no filter"; dates are d/M/yyyy. Keys starting with "$" in the
 * data are the server's own and never sent.
 *
 * Alone: mvn -q -B compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=erpserver.ErpServer
 * -Dexec.args=PORT (or java -cp <classes + gson> erpserver.ErpServer PORT). In-process: ErpServer.start(port),
 * which also sets the proxy properties, and stop().
 */
package erpserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every request goes through serve, which reads the query and any POST body and hands them to
 * answer; answer picks the endpoint method by the path segment after BASE. Endpoint methods read
 * tables as lists of the stored JsonObject rows, narrow them with the static helpers and wrap the
 * result with reply, single or list. The saving endpoints change those same row objects in place,
 * so later reads see the change until the process ends.
 */
public class ErpServer {

    /**
     * Serves both as the prefix a path must have and as what is cut off to get the endpoint name:
     * "/CSSWebService/Service.svc/GetNews" gives "GetNews".
     */
    static final String BASE = "/CSSWebService/Service.svc/";

    final HttpServer http;
    /**
     * The whole data set: one JSON object whose keys name arrays of rows, plus the single
     * parameters object. It is shared by all requests and changed in place by the saves.
     */
    final JsonObject db;

    ErpServer(int port) throws IOException {
        // Read from the classpath next to this class. A missing resource gives a null stream, and
        // building the reader then throws NullPointerException before any server is created.
        InputStream in = ErpServer.class.getResourceAsStream("erp-data.json");
        db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        in.close();
        // Bound to the loopback address only. Port 0 lets the system choose a free port, which
        // port() then reports.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One handler for every path, so serve decides the reply and status for paths outside BASE
        // as well.
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.start();
    }

    /** Starts the server on the port (0 = a free one) and sends the JVM's HTTP through it. */
    public static ErpServer start(int port) throws IOException {
        ErpServer server = new ErpServer(port);
        // Set after the server is bound, so with port 0 the property carries the real port.
        // HttpURLConnection in this JVM then sends plain http requests through this server, which
        // is why serve reads the path from the absolute request URI.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        // Clears the proxy properties only if they still name this server's port, so stopping this
        // server does not undo a later start that set its own port.
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // A delay of 0 does not wait for exchanges still in progress.
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Unlike start, this sets no proxy properties; the app has to be run with them, as the
        // printed line says.
        ErpServer server = new ErpServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ERP web service stand-in on http://127.0.0.1:" + server.port() + BASE
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.port() + ")");
    }

    void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // Stays 200 for every reply an endpoint gives, refusals included, because the error
        // travels in _Result.ErrorNumber. Only an unknown path (404) or an unexpected exception
        // (500) changes the HTTP status.
        int status = 200;
        JsonObject answer;
        try {
            String path = uri.getPath();
            JsonObject body = null;
            // Only POST has a body to read. An empty body parses to JSON null, and that or any
            // non-object JSON becomes an empty object. Malformed JSON throws a RuntimeException,
            // which the catch below answers with 500.
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonElement e = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            // Endpoint calls run one at a time because they all read and change the same db. A
            // path outside BASE gives null here, as does an unknown endpoint name from answer;
            // both become the 404 below.
            synchronized (this) {
                answer = path.startsWith(BASE) ? answer(path.substring(BASE.length()), query(uri), body) : null;
            }
            if (answer == null) {
                status = 404;
                answer = reply(404, "Unknown service " + path);
            }
        } catch (IllegalArgumentException e) {
            answer = reply(10, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = reply(500, String.valueOf(e));
        }
        // The declared length is that of the UTF-8 bytes, not of the string, so non-ASCII messages
        // are framed correctly.
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The query pairs; GET paths end in "?", so the query starts with an empty pair. */
    static Map<String, String> query(URI uri) {
        // Splits the raw query first and decodes each name and value afterwards, so an encoded &
        // or = inside a value does not split it. "?P_C_CODE=5&YearNo=" gives {P_C_CODE=5,
        // YearNo=""}. A name without '=' maps to "", and a repeated name keeps its last value.
        Map<String, String> q = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        return q;
    }

    /**
     * URLDecoder also turns '+' into a space. The IOException caught can only be
     * UnsupportedEncodingException, and UTF-8 is always supported.
     */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---------------------------------------------------------------- endpoints

    JsonObject answer(String name, Map<String, String> q, JsonObject body) {
        // Query keys are matched with their exact spellings (ActvieNo, fromDocumnetDate), since
        // the map is case-sensitive. Any other name returns null, which serve answers with 404.
        switch (name) {
            case "CheckLogIn": return signIn(q);
            // The menu is the same for every customer. The customer check only decides between the
            // list and error 1.
            case "GetMenusData": return customerIn(q, "P_C_CODE", "YearNo", "ActvieNo") == null ? noData() : list(rows("menu"), q, null);
            // orAll is true here, so news whose $branch is "-1" or empty reach every branch,
            // besides the news of the asked branch.
            case "GetNews": return list(where(rows("news"), "$branch", q.get("P_BRN_NO"), true), q, null);
            case "GetParameters": return single(db.getAsJsonObject("parameters"));
            // orAll is false, so a doc type without a $flag shows only when no FLG_CODE is given.
            case "GetDocumentTypeList": return list(where(rows("docTypes"), "$flag", q.get("FLG_CODE"), false), q, null);
            case "GetSystemActivitiesList": return list(rows("activities"), q, null);
            case "GetCurrencies": return currencies(q);
            case "GetCustomerDetails": return customerDetails(q);
            case "UpdateCustomerData": return updateCustomer(body);
            case "ChangeCustomerPassword": return changePassword(q);
            // The forgotten-password, approval and quotation bodies wrap their object in "value".
            // The balances body wraps an array under the same key.
            case "SendForgotPasswordMail": return forgotPassword(body.getAsJsonObject("value"));
            case "GetCustomerMessages": return messages(q);
            case "UpdateCustomerMessageStatus": return readMessage(q);
            case "SaveCustomerMessage": return saveMessage(body);
            case "GetAccountStatmentDetails": return statement(q);
            case "GetAccountConfirmBalance": return balances(q);
            case "SaveConfirmCustomerBalance": return saveBalances(body.getAsJsonArray("value"));
            // Filter keys are built from noKey and dateKey: for bills they are
            // FROM_BILL_NO/TO_BILL_NO and FROM_BILL_DATE/TO_BILL_DATE. Orders and quotations
            // filter on status instead of doc type.
            case "GetBillReportList": return report(q, "bills", "BILL_NO", "BILL_DATE", "BILL_CURRENCY", "BILL_DOC_TYPE", null);
            case "GetReturnBillReportList": return report(q, "returnBills", "BILL_NO", "BILL_DATE", "BILL_CURRENCY", "BILL_DOC_TYPE", null);
            case "GetSalesOrderReportList": return report(q, "orders", "ORDER_NO", "ORDER_DATE", "ORDER_CUR", null, "PROCESED");
            case "GetQuotationReportList": return report(q, "quotations", "QUOT_NO", "QUOT_DATE", "QUOT_CUR", null, "PROCESED");
            // The detail endpoints find the document by serial alone, with no customer check, and
            // list its $lines.
            case "GetBillDetailsReportList": return lines("bills", "BILL_SER", q.get("BILL_SER"), q);
            case "GetReturnBillDetailsReportList": return lines("returnBills", "BILL_SER", q.get("BILL_SER"), q);
            case "GetSalesOrderDetailsReportList": return lines("orders", "ORDER_SER", q.get("ORDER_SER"), q);
            case "GetQuotationDetailsReportList": return lines("quotations", "QUOT_SER", q.get("QUOT_SER"), q);
            // customerCode may be a code or a U_ID. $lines is dropped from the list;
            // GetQuotationDetailsList serves the lines instead.
            case "GetQuotationsList": return list(search(where(rows("quotations"), "$cust", customerCode(q.get("customerCode")), false), q, "QUOT_NO", "A_DESC"), q, "$lines");
            case "GetQuotationDetailsList": return quotationDetails(q);
            case "CustomerApproveQuotation": return approveQuotation(body.getAsJsonObject("value"));
            case "SaveQuotation": return saveQuotation(body.getAsJsonObject("value"));
            case "GetBranchesList": return list(search(rows("branches"), q, "Code", "Name"), q, null);
            case "GetCustomersList": return customers(q, false);
            case "GetCustomersListDetails": return customers(q, true);
            case "GetItemDetails": return list(search(rows("items"), q, "Code", "Name", "Description"), q, null);
            case "GetItemInformation": return itemInformation(q);
            case "get_trx_fee_cust": return fee(q);
            case "GetRemittanceDetails": return list(search(where(rows("remittances"), "$cust", customerCode(q.get("customerCode")), false), q, "OUTREM_SECURE_NO", "BNF_NAME"), q, null);
            case "CNCL_Cust_REM_PRC": return cancelRemittance(q);
            default: return null;
        }
    }

    JsonObject signIn(Map<String, String> q) {
        // Checks run in this order, and the first that fails decides the error: unknown code 3,
        // inactive 6, not in the year and unit 10, wrong password 8. So a wrong password for an
        // inactive customer still answers 6.
        JsonObject c = find(rows("customers"), "C_CODE", q.get("P_C_CODE"));
        if (c == null) return reply(3, "Invalid customer id");
        if (!c.get("$active").getAsBoolean()) return reply(6, "Customer is inactive");
        if (!existsIn(c, q.get("YearNo"), q.get("ActvieNo")))
            return reply(10, "Customer " + q.get("P_C_CODE") + " is not defined in year " + q.get("YearNo") + ", unit " + q.get("ActvieNo"));
        // An exact, case-sensitive match. A customer without $password reads as "", so it matches
        // only a P_C_PWD sent empty.
        if (!s(c, "$password").equals(q.get("P_C_PWD"))) return reply(8, "Wrong password");
        // Only the listed fields the row has go back.
        JsonObject h = pick(c, "C_A_CODE", "C_NAME", "U_ID", "CONN_BRN_NO", "ImagePath");
        int unread = 0;
        // MCount counts unread messages whose MSG_SRC is "2". The customer's own messages, stored
        // by saveMessage, have "1" and are never counted.
        for (JsonObject m : where(rows("messages"), "$cust", s(c, "C_CODE"), false))
            if ("2".equals(s(m, "MSG_SRC")) && m.get("MSG_READ_FLG").getAsInt() == 0) unread++;
        h.addProperty("MCount", unread);
        return single(h);
    }

    JsonObject currencies(Map<String, String> q) {
        JsonObject c = customerIn(q, "P_C_CODE", "YearNo", "ActvieNo");
        if (c == null) return noData();
        List<JsonObject> out = new ArrayList<>();
        // Currencies come in the order of the customer's $currencies, each looked up in the
        // currencies table by _A_CY.
        for (JsonElement code : c.getAsJsonArray("$currencies")) out.add(find(rows("currencies"), "_A_CY", code.getAsString()));
        return list(out, q, null);
    }

    JsonObject customerDetails(Map<String, String> q) {
        JsonObject c = customerIn(q, "P_C_CODE", "YearNo", "ActvieNo");
        // strip works on a copy, so $password and the other server keys are kept in the stored row
        // but not sent.
        return c == null ? noData() : single(strip(c));
    }

    JsonObject updateCustomer(JsonObject b) {
        JsonObject c = find(rows("customers"), "C_CODE", s(b, "C_CODE"));
        if (c == null || !existsIn(c, s(b, "YearNo"), s(b, "ActvieNo"))) return noData();
        // Only these contact fields are copied, and only those present in the body. A field left
        // out keeps its old value; a field sent as null is replaced by JSON null.
        for (String k : new String[]{"C_PHONE", "C_MOBILE", "C_FAX", "C_E_MAIL", "C_BOX", "C_BOX_CODE", "C_WEB_SITE", "C_ADDRESS", "GPS"})
            if (b.has(k)) c.add(k, b.get(k));
        return reply(0, "");
    }

    JsonObject changePassword(Map<String, String> q) {
        // Code, year and unit alone select the customer. The new password must not be blank and is
        // stored as given, spaces included.
        JsonObject c = customerIn(q, "C_Code", "YearNo", "ActvieNo");
        if (c == null) return noData();
        if (empty(q.get("New_C_pwd"))) return reply(10, "The new password is empty");
        c.addProperty("$password", q.get("New_C_pwd"));
        return reply(0, "");
    }

    /** Checks the customer and the e-mail on record; the mail itself is not sent from here. */
    JsonObject forgotPassword(JsonObject v) {
        // v is null when the body has no "value" member.
        JsonObject c = v == null ? null : find(rows("customers"), "C_CODE", s(v, "Code"));
        if (c == null) return reply(1, "Invalid customer id");
        if (!c.get("$active").getAsBoolean()) return reply(3, "Customer is inactive");
        // E-mails are compared after trimming and ignoring case, so case and surrounding spaces do
        // not matter.
        if (!s(c, "C_E_MAIL").trim().equalsIgnoreCase(s(v, "ReceiptMail").trim())) return reply(4, "Wrong e-mail");
        return reply(0, "");
    }

    JsonObject messages(Map<String, String> q) {
        JsonObject c = customerIn(q, "P_C_CODE", "YearNo", "ActvieNo");
        if (c == null) return noData();
        List<JsonObject> out = where(rows("messages"), "$cust", s(c, "C_CODE"), false);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                // Newest first: MSG_NO is compared as a number in descending order, so "10" comes
                // before "9", which a string sort would reverse.
                return Double.compare(num(b, "MSG_NO"), num(a, "MSG_NO"));
            }
        });
        return list(out, q, null);
    }

    JsonObject readMessage(Map<String, String> q) {
        JsonObject c = customerIn(q, "P_C_CODE", "YearNo", "ActvieNo");
        // The message must belong to this customer; another customer's message number gives error
        // 1.
        JsonObject m = c == null ? null : find(where(rows("messages"), "$cust", s(c, "C_CODE"), false), "MSG_NO", q.get("P_MSG_NO"));
        if (m == null) return noData();
        m.addProperty("MSG_READ_FLG", 1);
        return reply(0, "");
    }

    JsonObject saveMessage(JsonObject b) {
        // This body carries its fields at top level, not under "value".
        JsonObject c = find(rows("customers"), "C_CODE", s(b, "C_CODE"));
        if (c == null || !existsIn(c, s(b, "YearNo"), s(b, "ActvieNo"))) return noData();
        if (empty(s(b, "MSG_SUBJCT")) || empty(s(b, "MSG_TXT"))) return reply(10, "Subject and text are required");
        JsonObject m = new JsonObject();
        m.addProperty("$cust", s(c, "C_CODE"));
        // next scans every customer's messages, so numbers stay unique across customers: with
        // messages 3 and 7 stored, the new one is "8".
        m.addProperty("MSG_NO", String.valueOf(next(rows("messages"), "MSG_NO")));
        m.addProperty("MSG_SRC", "1");
        m.addProperty("MSG_SUBJCT", s(b, "MSG_SUBJCT"));
        m.addProperty("MSG_TXT", s(b, "MSG_TXT"));
        // today() writes dd/MM/yyyy, which date() still reads with its d/M/yyyy pattern.
        m.addProperty("MSG_DATE", today());
        m.addProperty("MSG_READ_FLG", 0);
        db.getAsJsonArray("messages").add(m);
        return reply(0, "");
    }

    /** Entries before From_Date make the opening balance; balance = debit - credit. */
    JsonObject statement(Map<String, String> q) {
        JsonObject c = customerIn(q, "C_Code", "YearNo", "ActvieNo");
        if (c == null) return noData();
        // Keeps this customer's rows in currency A_CY. With no A_CY ("" or "-1"), rows of every
        // currency are summed together.
        List<JsonObject> rows = where(where(rows("statement"), "$cust", s(c, "C_CODE"), false), "$cur", q.get("A_CY"), false);
        // Post_Type "1" keeps only posted entries; any other value keeps all of them.
        if ("1".equals(q.get("Post_Type"))) rows = where(rows, "$posted", "1", false);
        // Sorting only orders the listed entries; the sums do not depend on it.
        sortByDate(rows, "_DOC_DATE");
        Date from = date(q.get("From_Date"));
        double open = 0, balance = 0;
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            double amount = num(r, "_DR_AMT") - num(r, "_CR_AMT");
            // Example: an entry before From_Date with debit 100 and one inside the range with
            // credit 30 give _OP_BALANCE 100 and _BALANCE 70, and only the second is listed.
            // Entries after To_Date count in neither sum. Without From_Date nothing goes to the
            // opening balance.
            if (from != null && date(s(r, "_DOC_DATE")).before(from)) open += amount;
            else if (inDates(r, "_DOC_DATE", null, q.get("To_Date"))) {
                balance += amount;
                out.add(strip(r));
            }
        }
        JsonObject h = new JsonObject();
        h.addProperty("_OP_BALANCE", open);
        h.addProperty("_BALANCE", open + balance);
        h.add("_GetAccountStatmentDetailsOBjct", out);
        return single(h);
    }

    JsonObject balances(Map<String, String> q) {
        JsonObject c = customerIn(q, "customerCode", "year", "activityNumber");
        if (c == null) return noData();
        List<JsonObject> out = new ArrayList<>();
        // Each filter is skipped when its query value is empty or "-1": currency, document-date
        // range, confirm-date range and the two flags. searchValue is then matched against
        // DocumentNumber and ConfirmDescription.
        for (JsonObject r : where(where(rows("balances"), "$cust", s(c, "C_CODE"), false), "Currency", q.get("accountCurrencyType"), false))
            if (inDates(r, "DocumentDate", q.get("fromDocumnetDate"), q.get("toDocumnetDate"))
                    && inDates(r, "ConfirmDate", q.get("fromConfirmDate"), q.get("toConfirmDate"))
                    && is(r, "CST_CNFRM_FLG", q.get("CST_CNFRM_FLG"), false)
                    && is(r, "CNFRM_CLS_FLG", q.get("CNFRM_CLS_FLG"), false))
                out.add(r);
        return list(search(out, q, "DocumentNumber", "ConfirmDescription"), q, null);
    }

    /** All rows are checked before any is saved; closed rows keep their confirmation. */
    JsonObject saveBalances(JsonArray values) {
        // Two passes. The first finds and checks every entry and returns any error before anything
        // is written; the second writes. A bad third entry therefore leaves the first two
        // unchanged.
        List<JsonObject[]> changes = new ArrayList<>();
        for (JsonElement e : values) {
            JsonObject v = e.getAsJsonObject();
            JsonObject row = null;
            // Customer, serial and record number must all match as exact strings. If several rows
            // match, the last one wins.
            for (JsonObject r : rows("balances"))
                if (s(r, "$cust").equals(s(v, "Code")) && s(r, "DocumentSerial").equals(s(v, "DocumentSerial")) && s(r, "RCRD_NO").equals(s(v, "RCRD_NO"))) row = r;
            if (row == null) return reply(10, "No balance record " + s(v, "DocumentSerial") + "/" + s(v, "RCRD_NO") + " for customer " + s(v, "Code"));
            // A closed row is skipped with no error and without checking its amount.
            if ("1".equals(s(row, "CNFRM_CLS_FLG"))) continue;
            if (empty(s(v, "BalanceAmountManual"))) return reply(10, "Enter the matching balance of document " + s(row, "DocumentNumber"));
            changes.add(new JsonObject[]{row, v});
        }
        for (JsonObject[] change : changes) {
            JsonObject row = change[0], v = change[1];
            row.addProperty("BalanceAmountManual", s(v, "BalanceAmountManual"));
            // CST_CNFRM_FLG changes only when the entry has it. The description is always
            // overwritten ("" when absent) and copied to ConfirmDescription, the key that balances
            // searches.
            if (v.has("CST_CNFRM_FLG")) row.addProperty("CST_CNFRM_FLG", s(v, "CST_CNFRM_FLG"));
            row.addProperty("CST_CNFRM_DESC", s(v, "CST_CNFRM_DESC"));
            row.addProperty("ConfirmDescription", s(v, "CST_CNFRM_DESC"));
            // No CST_CNFRM_DATE in the entry means today. The date goes both to ConfirmDate, which
            // balances filters on, and to CST_CNFRM_DATE.
            String date = empty(s(v, "CST_CNFRM_DATE")) ? today() : s(v, "CST_CNFRM_DATE");
            row.addProperty("ConfirmDate", date);
            row.addProperty("CST_CNFRM_DATE", date);
        }
        return reply(0, "");
    }

    /** One of the four reports: customer (U_ID or code), number and date ranges, currency, doc type or status. */
    JsonObject report(Map<String, String> q, String table, String noKey, String dateKey, String curKey,
                      String docTypeKey, String statusKey) {
        List<JsonObject> out = new ArrayList<>();
        // Example for bills: FROM_BILL_NO=100 with TO_BILL_NO=-1 keeps bills numbered 100 and up,
        // compared as numbers. The status filter reads the query key PROCESED but compares it with
        // the row's $processed.
        for (JsonObject r : where(rows(table), "$cust", customerCode(q.get("C_CODE")), false))
            if (inNumbers(r, noKey, q.get("FROM_" + noKey), q.get("TO_" + noKey))
                    && inDates(r, dateKey, q.get("FROM_" + dateKey), q.get("TO_" + dateKey))
                    && is(r, curKey, q.get(curKey), false)
                    && (docTypeKey == null || is(r, docTypeKey, q.get(docTypeKey), false))
                    && (statusKey == null || is(r, "$processed", q.get(statusKey), false)))
                out.add(r);
        // Oldest first.
        sortByDate(out, dateKey);
        // Lines are not sent here; the detail endpoints give them by serial.
        return list(out, q, "$lines");
    }

    JsonObject lines(String table, String serialKey, String serial, Map<String, String> q) {
        JsonObject doc = find(rows(table), serialKey, serial);
        // The lines are stripped and capped by rowCounts like any other list.
        return doc == null ? noData() : list(rows(doc.getAsJsonArray("$lines")), q, null);
    }

    JsonObject quotationDetails(Map<String, String> q) {
        JsonObject doc = find(rows("quotations"), "QUOT_SER", q.get("quotationSerial"));
        if (doc == null) return noData();
        // The header fields carry the lines under QuotationDetails. searchValue filters only the
        // lines, and rowCounts does not apply.
        JsonObject h = strip(doc);
        JsonArray lines = new JsonArray();
        for (JsonObject line : search(rows(doc.getAsJsonArray("$lines")), q, "I_CODE", "I_NAME")) lines.add(line);
        h.add("QuotationDetails", lines);
        return single(h);
    }

    /**
     * QUOT_STATUS 1, 2 and 5 may be answered by the customer (BaseActivity.CanApprove); the answer
     * sets it: new (0) back to 1 approved by the company, approve (1) 2 approved by both, reject (2)
     * 5 rejected by the customer.
     */
    JsonObject approveQuotation(JsonObject v) {
        JsonObject doc = v == null ? null : find(rows("quotations"), "QUOT_SER", s(v, "QUOT_SER"));
        if (doc == null) return noData();
        // The quotation's status is checked before the answer type, and nothing is stored until
        // both checks pass. That check also keeps the index below within the three statuses.
        if (!Arrays.asList("1", "2", "5").contains(s(doc, "QUOT_STATUS"))) return reply(10, "Quotation " + s(doc, "QUOT_NO") + " cannot be answered in its status");
        if (!Arrays.asList("0", "1", "2").contains(s(v, "CST_ACCPT_TYP")))
            return reply(10, "Unknown acceptance type " + s(v, "CST_ACCPT_TYP"));
        doc.addProperty("CST_ACCPT_TYP", s(v, "CST_ACCPT_TYP"));
        doc.addProperty("CST_ACCPT_DSC", s(v, "CST_ACCPT_DSC"));
        doc.addProperty("CST_ACCPT_DATE", today());
        doc.addProperty("QUOT_STATUS", new String[]{"1", "2", "5"}[Integer.parseInt(s(v, "CST_ACCPT_TYP"))]);
        return reply(0, "");
    }

    /** A new quotation request: priced from the item list, waiting for the company (status 0). */
    JsonObject saveQuotation(JsonObject v) {
        JsonObject c = v == null ? null : find(rows("customers"), "C_CODE", s(v, "Code"));
        if (c == null) return reply(10, "Unknown customer");
        JsonArray items = v.getAsJsonArray("QuotationDetailsList");
        if (items == null || items.size() == 0) return reply(10, "The quotation has no items");
        // No currency, or "-1", takes the customer's first entry in $currencies.
        String currency = none(s(v, "QuotationCurrency")) ? c.getAsJsonArray("$currencies").get(0).getAsString() : s(v, "QuotationCurrency");
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement e : items) {
            JsonObject d = e.getAsJsonObject();
            // An unknown item or a quantity of zero or less rejects the whole quotation. Nothing
            // is stored until every line is built.
            JsonObject item = find(rows("items"), "Code", s(d, "I_CODE"));
            if (item == null) return reply(10, "Unknown item " + s(d, "I_CODE"));
            // The price is always the item's $price, never a price sent by the app.
            double qty = num(d, "I_QTY"), price = num(item, "$price");
            if (qty <= 0) return reply(10, "Enter a quantity for item " + s(d, "I_CODE"));
            JsonObject line = pick(d, "I_CODE", "BATCH_NO", "EXPIRE_DATE", "P_SIZE");
            line.addProperty("I_NAME", s(item, "Name"));
            line.addProperty("ITEM_DESC", s(item, "Description"));
            line.addProperty("ITM_UNT", empty(s(d, "ITM_UNT")) ? s(item, "Unit") : s(d, "ITM_UNT"));
            line.addProperty("I_QTY", s(d, "I_QTY"));
            line.addProperty("I_PRICE", money(price));
            // Example: I_QTY "2.5" and $price 4 give I_PRICE "4.000" and I_AMT "10.000", and add
            // 10 to the total.
            line.addProperty("I_AMT", money(qty * price));
            // Record numbers count from 1 in the order the items were sent.
            line.addProperty("RCRD_NO", String.valueOf(lines.size() + 1));
            line.addProperty("DIS_AMT", "0");
            line.addProperty("VAT_AMT", "0");
            line.addProperty("OTHR_AMT", "0");
            lines.add(line);
            total += qty * price;
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("$cust", s(c, "C_CODE"));
        doc.addProperty("$processed", "0");
        // QUOT_SER and QUOT_NO are each one more than the largest value over all quotations, so
        // both stay unique.
        doc.addProperty("QUOT_SER", String.valueOf(next(rows("quotations"), "QUOT_SER")));
        doc.addProperty("QUOT_NO", String.valueOf(next(rows("quotations"), "QUOT_NO")));
        doc.addProperty("QUOT_DATE", today());
        doc.addProperty("QUOT_CUR", currency);
        doc.addProperty("A_DESC", none(s(v, "QuotationDescription")) ? "" : s(v, "QuotationDescription"));
        for (String k : new String[]{"QUOT_AMT", "NET_AMT"}) doc.addProperty(k, money(total));
        for (String k : new String[]{"DISC_AMT", "DISC_AMT_DTL", "DISC_AMT_MST", "VAT_AMT", "OTHR_AMT"}) doc.addProperty(k, "0");
        // Status 0 is not among those approveQuotation accepts, so the customer cannot answer the
        // quotation while it keeps this status.
        for (String k : new String[]{"QUOT_STATUS", "APPROVED", "CST_ACCPT_TYP"}) doc.addProperty(k, "0");
        for (String k : new String[]{"CST_ACCPT_DSC", "CST_ACCPT_DATE", "APRV_DSC", "APRV_DATE", "QUOT_EXPIRE_DATE"}) doc.addProperty(k, "");
        doc.add("$lines", lines);
        db.getAsJsonArray("quotations").add(doc);
        return reply(0, "");
    }

    /** Other customers of the year and unit (the transfer receivers); with details, their accounts. */
    JsonObject customers(Map<String, String> q, boolean details) {
        List<JsonObject> out = new ArrayList<>();
        // Without details, customerCode is the customer to leave out. With details, customerCode
        // selects the single receiver and loggedInCustomerCode is left out.
        String self = details ? q.get("loggedInCustomerCode") : q.get("customerCode");
        for (JsonObject c : rows("customers")) {
            if (!existsIn(c, q.get("year"), q.get("activityNumber")) || s(c, "C_CODE").equals(self)) continue;
            if (details && !is(c, "C_CODE", q.get("customerCode"), false)) continue;
            JsonObject r = new JsonObject();
            r.add("Code", c.get("C_CODE"));
            r.add("Name", c.get("C_E_NAME"));
            r.add("CustomerAccountCode", c.get("C_A_CODE"));
            // $accounts is added under a name without "$", so strip in list keeps it.
            if (details) r.add("AccountInformation", c.get("$accounts"));
            out.add(r);
        }
        return list(search(out, q, "Code", "Name"), q, null);
    }

    JsonObject itemInformation(Map<String, String> q) {
        JsonObject item = find(rows("items"), "Code", q.get("itemCode"));
        // The item's batches, filtered by $size when itemSize is given.
        return item == null ? noData() : list(where(rows(item.getAsJsonArray("$batches")), "$size", q.get("itemSize"), false), q, null);
    }

    /** Fee of a transfer: the rule of its type and currency, a rate with a minimum. */
    JsonObject fee(Map<String, String> q) {
        JsonObject rule = null;
        // With no a_curr_no, every rule of the transfer type passes. If several rules pass, the
        // last one in the table wins.
        for (JsonObject r : where(rows("fees"), "$trx", q.get("a_mtx_trx"), false))
            if (is(r, "$cur", q.get("a_curr_no"), false)) rule = r;
        if (rule == null) return noData();
        JsonObject h = new JsonObject();
        // Example: $rate 0.01 and $min 5 give 5 for an amount of 300 and 12 for an amount of 1200.
        h.addProperty("a_fee_amt", Math.max(num(rule, "$min"), num(rule, "$rate") * Double.parseDouble(q.get("a_trx_amt"))));
        h.add("a_fee_curr_no", rule.get("$cur"));
        h.add("FEE_CURR_CODE", rule.get("$curCode"));
        return single(h);
    }

    JsonObject cancelRemittance(Map<String, String> q) {
        // The remittance must belong to the customer given in A_c_code, as a code or a U_ID.
        JsonObject r = find(where(rows("remittances"), "$cust", customerCode(q.get("A_c_code")), false), "OUTREM_SECURE_NO", q.get("A_REM_SECUR_NO"));
        if (r == null) return noData();
        // Only status "Sent" can move to "Cancelled"; any other status is refused with error 10
        // and left as it is.
        if (!"Sent".equals(s(r, "TRX_STATUS"))) return reply(10, "Remittance " + s(r, "OUTREM_SECURE_NO") + " is " + s(r, "TRX_STATUS") + " and cannot be cancelled");
        r.addProperty("TRX_STATUS", "Cancelled");
        JsonObject h = new JsonObject();
        h.add("REM_NO", r.get("OUTREM_SECURE_NO"));
        return single(h);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject reply(int error, String message) {
        // Error 0 with an empty message means success. single and list add their payload to such a
        // reply.
        JsonObject result = new JsonObject();
        result.addProperty("ErrorNumber", error);
        result.addProperty("ErrorMessage", message);
        JsonObject r = new JsonObject();
        r.add("_Result", result);
        return r;
    }

    static JsonObject noData() {
        return reply(1, "No data found");
    }

    static JsonObject single(JsonObject header) {
        JsonObject r = reply(0, "");
        r.add("SingleObjectHeader", header);
        return r;
    }

    /** A list reply: rows without the server's keys (and without `drop`), at most rowCounts of them. */
    static JsonObject list(List<JsonObject> rows, Map<String, String> q, String drop) {
        // A missing rowCounts, "-1", zero or a negative value means no limit; "3" keeps the first
        // three rows.
        int max = none(q.get("rowCounts")) ? 0 : Integer.parseInt(q.get("rowCounts").trim());
        if (max <= 0) max = Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (out.size() >= max) break;
            // strip returns a copy, so removing drop here leaves the stored row alone.
            JsonObject o = strip(row);
            if (drop != null) o.remove(drop);
            out.add(o);
        }
        // An empty result is answered as error 1, not as an empty list, also when filters removed
        // every row.
        if (out.size() == 0) return noData();
        JsonObject r = reply(0, "");
        r.add("MultipleObjectHeader", out);
        return r;
    }

    List<JsonObject> rows(String table) {
        // The rows are the stored objects themselves, so changing one changes db. The list is new,
        // so sorting it leaves db's order alone.
        return rows(db.getAsJsonArray(table));
    }

    static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key or JSON null reads as "", and a number comes back in its text form.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        String v = s(o, key).trim();
        // Blank reads as 0. Other non-numeric text throws NumberFormatException, which serve
        // answers as error 10.
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** "-1" or nothing: the caller sets no filter on this value. */
    static boolean none(String v) {
        return empty(v) || v.trim().equals("-1");
    }

    /** Row value equals the filter value, or no filter; `orAll` also passes rows whose value is "-1". */
    static boolean is(JsonObject row, String key, String value, boolean orAll) {
        // Case-insensitive; the filter value is trimmed, the row value is not. A filter "usd"
        // matches a row value "USD".
        return none(value) || s(row, key).equalsIgnoreCase(value.trim()) || (orAll && none(s(row, key)));
    }

    static List<JsonObject> where(List<JsonObject> rows, String key, String value, boolean orAll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (is(r, key, value, orAll)) out.add(r);
        return out;
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        // An exact, case-sensitive match, unlike is, and the first match wins. A null value finds
        // nothing.
        for (JsonObject r : rows) if (value != null && s(r, key).equals(value.trim())) return r;
        return null;
    }

    /** searchValue (not "-1") found in one of the keys. */
    static List<JsonObject> search(List<JsonObject> rows, Map<String, String> q, String... keys) {
        // A case-insensitive substring match. A row is added once even when several keys match.
        String v = q.get("searchValue");
        if (none(v)) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows)
            for (String k : keys)
                if (s(r, k).toLowerCase(Locale.ROOT).contains(v.trim().toLowerCase(Locale.ROOT))) {
                    out.add(r);
                    break;
                }
        return out;
    }

    static boolean inNumbers(JsonObject row, String key, String from, String to) {
        double v = num(row, key);
        // Both bounds are inclusive, and a blank row value counts as 0.
        return (none(from) || v >= Double.parseDouble(from.trim())) && (none(to) || v <= Double.parseDouble(to.trim()));
    }

    static boolean inDates(JsonObject row, String key, String from, String to) {
        Date f = date(from), t = date(to), v = date(s(row, key));
        // With no bounds every row passes, even one without a date. With a bound, a row whose date
        // is blank or "-1" is left out. Bounds are inclusive, since parsed dates fall at midnight.
        if (f == null && t == null) return true;
        return v != null && (f == null || !v.before(f)) && (t == null || !v.after(t));
    }

    static Date date(String v) {
        if (none(v)) return null;
        // Not lenient, so a 31st of February is refused instead of rolling over. One or two digits
        // for day and month are both accepted.
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy", Locale.ROOT);
        format.setLenient(false);
        try {
            return format.parse(v.trim());
        } catch (ParseException e) {
            // serve answers this as error 10 with this message.
            throw new IllegalArgumentException("Not a d/M/yyyy date: " + v);
        }
    }

    static void sortByDate(List<JsonObject> rows, final String key) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return date(s(a, key)).compareTo(date(s(b, key)));
            }
        });
    }

    static String today() {
        // Zero-padded, in the JVM's default time zone.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
    }

    static String money(double v) {
        // Three decimals with a dot, whatever the default locale: 10 gives "10.000".
        return String.format(Locale.ROOT, "%.3f", v);
    }

    /**
     * An empty table gives 1. Values are truncated to int, so "7.9" counts as 7.
     */
    static int next(List<JsonObject> rows, String key) {
        int max = 0;
        for (JsonObject r : rows) max = Math.max(max, (int) num(r, key));
        return max + 1;
    }

    static JsonObject strip(JsonObject row) {
        JsonObject o = new JsonObject();
        // Values are shared, not copied, so a nested array in the copy is the stored one.
        for (Map.Entry<String, JsonElement> e : row.entrySet()) if (!e.getKey().startsWith("$")) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        // Missing keys are left out rather than sent as null.
        for (String k : keys) if (row.has(k)) o.add(k, row.get(k));
        return o;
    }

    static boolean existsIn(JsonObject c, String year, String unit) {
        // Year and unit must appear in $years and $units as exact strings. A null year or unit
        // never matches.
        return contains(c.getAsJsonArray("$years"), year) && contains(c.getAsJsonArray("$units"), unit);
    }

    static boolean contains(JsonArray values, String v) {
        for (JsonElement e : values) if (e.getAsString().equals(v)) return true;
        return false;
    }

    /** The customer named by the query key, if it exists in the query's year and unit. */
    JsonObject customerIn(Map<String, String> q, String codeKey, String yearKey, String unitKey) {
        JsonObject c = find(rows("customers"), "C_CODE", q.get(codeKey));
        return c != null && existsIn(c, q.get(yearKey), q.get(unitKey)) ? c : null;
    }

    /** Customer code for a value that is a customer code or a U_ID; "-1" stays no filter. */
    String customerCode(String v) {
        // No filter is returned unchanged, so where still treats it as no filter.
        if (none(v)) return v;
        for (JsonObject c : rows("customers"))
            if (s(c, "C_CODE").equals(v.trim()) || s(c, "U_ID").equals(v.trim())) return s(c, "C_CODE");
        // An unknown value maps to a string that no C_CODE equals, so where drops every row
        // instead of dropping the filter.
        return "no such customer " + v;
    }
}
