/*
 * Binds the Parameters model to a Realm table named class_Parameters, which has 13 nullable string
 * columns. ParametersColumnInfo resolves each field's column index from the table once, and each
 * proxy instance reads and writes its row through those indices in its realmGet$/realmSet$
 * accessors, guarded by ProxyState. Static helpers build or check the schema, turn JSON (a
 * JSONObject or a streamed JsonReader) into stored objects, copy unmanaged objects into a Realm,
 * add rows straight through native table calls, and make detached copies. The cache maps passed to
 * the copy and batch insert helpers let a source object already seen resolve to its earlier result
 * instead of being written again. equals and hashCode identify a proxy by Realm path, table name
 * and row index, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import css.ultimate.com.css.DataBaseModels.Parameters;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one stored row held in proxyState. Its accessors go to that row through
 * the column indices in columnInfo, never to Java fields, so two proxies on the same row always
 * see the same values.
 */
public class ParametersRealmProxy extends Parameters
    implements RealmObjectProxy, ParametersRealmProxyInterface {

    /**
     * Caches the column index of every model field for one concrete table, so accessors can
     * address a cell without looking up a name each time. validateTable builds it after checking
     * the table, and realm$injectObjectContext hands an instance to each proxy. Because every
     * index is a primitive long, a clone or copyColumnInfoFrom yields indices that can later be
     * changed without touching the source.
     */
    static final class ParametersColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these 13 fields holds the table column index for the model field of the same
         * name. The index comes from the real table, so it need not match the order of the
         * declarations here. Accessors, validateTable and the insert helpers all pass these values
         * to Row and Table calls.
         */
        public long CostCenterAvailIndex;
        public long SecretCodeBeginningIndex;
        public long SecretCodeLengthIndex;
        public long SecretCodeNameIndex;
        public long UseActivityIndex;
        public long UseProjectsIndex;
        public long WebSiteIndex;
        public long UseOnlyLocalCurrencyIndex;
        public long StopAccountExchangesIndex;
        public long ConfirmPasswordIndex;
        public long UseBatchIndex;
        public long UseExpireDateIndex;
        public long CustomerBalanceLimitIndex;

        /**
         * Looks up every column by name in the given table, storing the index both in its field
         * and in a name-to-index map. For example, if the table keeps WebSite as its first column,
         * WebSiteIndex becomes 0 and the map holds WebSite -> 0.
         */
        ParametersColumnInfo(String path, Table table) {
            // The initial capacity equals the number of fields, since exactly 13 entries are put
            // below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            // The lookup is by column name under the class name Parameters, so the values depend
            // only on how the table is laid out.
            this.CostCenterAvailIndex = getValidColumnIndex(path, table, "Parameters", "CostCenterAvail");
            indicesMap.put("CostCenterAvail", this.CostCenterAvailIndex);
            this.SecretCodeBeginningIndex = getValidColumnIndex(path, table, "Parameters", "SecretCodeBeginning");
            indicesMap.put("SecretCodeBeginning", this.SecretCodeBeginningIndex);
            this.SecretCodeLengthIndex = getValidColumnIndex(path, table, "Parameters", "SecretCodeLength");
            indicesMap.put("SecretCodeLength", this.SecretCodeLengthIndex);
            this.SecretCodeNameIndex = getValidColumnIndex(path, table, "Parameters", "SecretCodeName");
            indicesMap.put("SecretCodeName", this.SecretCodeNameIndex);
            this.UseActivityIndex = getValidColumnIndex(path, table, "Parameters", "UseActivity");
            indicesMap.put("UseActivity", this.UseActivityIndex);
            this.UseProjectsIndex = getValidColumnIndex(path, table, "Parameters", "UseProjects");
            indicesMap.put("UseProjects", this.UseProjectsIndex);
            this.WebSiteIndex = getValidColumnIndex(path, table, "Parameters", "WebSite");
            indicesMap.put("WebSite", this.WebSiteIndex);
            this.UseOnlyLocalCurrencyIndex = getValidColumnIndex(path, table, "Parameters", "UseOnlyLocalCurrency");
            indicesMap.put("UseOnlyLocalCurrency", this.UseOnlyLocalCurrencyIndex);
            this.StopAccountExchangesIndex = getValidColumnIndex(path, table, "Parameters", "StopAccountExchanges");
            indicesMap.put("StopAccountExchanges", this.StopAccountExchangesIndex);
            this.ConfirmPasswordIndex = getValidColumnIndex(path, table, "Parameters", "ConfirmPassword");
            indicesMap.put("ConfirmPassword", this.ConfirmPasswordIndex);
            this.UseBatchIndex = getValidColumnIndex(path, table, "Parameters", "UseBatch");
            indicesMap.put("UseBatch", this.UseBatchIndex);
            this.UseExpireDateIndex = getValidColumnIndex(path, table, "Parameters", "UseExpireDate");
            indicesMap.put("UseExpireDate", this.UseExpireDateIndex);
            this.CustomerBalanceLimitIndex = getValidColumnIndex(path, table, "Parameters", "CustomerBalanceLimit");
            indicesMap.put("CustomerBalanceLimit", this.CustomerBalanceLimitIndex);

            // The map is handed over only after all 13 entries are in it, so the base class never
            // sees a partial mapping.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values from another instance. Accessors read these
         * fields on each call, so a proxy holding this object sees the new layout on its next
         * access.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means other must be a ParametersColumnInfo. Passing the ColumnInfo of a
            // different model class fails here with a ClassCastException before any field is
            // changed.
            final ParametersColumnInfo otherInfo = (ParametersColumnInfo) other;
            this.CostCenterAvailIndex = otherInfo.CostCenterAvailIndex;
            this.SecretCodeBeginningIndex = otherInfo.SecretCodeBeginningIndex;
            this.SecretCodeLengthIndex = otherInfo.SecretCodeLengthIndex;
            this.SecretCodeNameIndex = otherInfo.SecretCodeNameIndex;
            this.UseActivityIndex = otherInfo.UseActivityIndex;
            this.UseProjectsIndex = otherInfo.UseProjectsIndex;
            this.WebSiteIndex = otherInfo.WebSiteIndex;
            this.UseOnlyLocalCurrencyIndex = otherInfo.UseOnlyLocalCurrencyIndex;
            this.StopAccountExchangesIndex = otherInfo.StopAccountExchangesIndex;
            this.ConfirmPasswordIndex = otherInfo.ConfirmPasswordIndex;
            this.UseBatchIndex = otherInfo.UseBatchIndex;
            this.UseExpireDateIndex = otherInfo.UseExpireDateIndex;
            this.CustomerBalanceLimitIndex = otherInfo.CustomerBalanceLimitIndex;

            // The name-to-index map is taken from other as returned by getIndicesMap, keeping it
            // in step with the 13 fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type so callers get a ParametersColumnInfo without casting. The
         * field-by-field copy comes from the base clone, which is enough because every field is a
         * primitive long.
         */
        @Override
        public final ParametersColumnInfo clone() {
            return (ParametersColumnInfo) super.clone();
        }

    }
    /**
     * Set only in realm$injectObjectContext. Every accessor uses it to turn a field into a column
     * index, so no accessor may run before injection.
     */
    private ParametersColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and records whether it is still under construction,
     * whether default values are accepted and which fields are excluded. It is null until
     * realm$injectObjectContext runs, and that method uses the null to tell it has not run yet.
     */
    private ProxyState<Parameters> proxyState;
    /**
     * Lists the 13 field names in the same order used by the schema, the column-info constructor
     * and toString. getFieldNames returns this instance itself.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a local list first, so the static field is only ever assigned the finished,
        // read-only view.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CostCenterAvail");
        fieldNames.add("SecretCodeBeginning");
        fieldNames.add("SecretCodeLength");
        fieldNames.add("SecretCodeName");
        fieldNames.add("UseActivity");
        fieldNames.add("UseProjects");
        fieldNames.add("WebSite");
        fieldNames.add("UseOnlyLocalCurrency");
        fieldNames.add("StopAccountExchanges");
        fieldNames.add("ConfirmPassword");
        fieldNames.add("UseBatch");
        fieldNames.add("UseExpireDate");
        fieldNames.add("CustomerBalanceLimit");
        // Wrapped as unmodifiable, so a caller of getFieldNames that tries to add or remove a name
        // gets an UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it when
     * this runs. Until setConstructionFinished is called, every realmSet$ method takes its
     * under-construction branch.
     */
    ParametersRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the object context prepared by the Realm that is
     * creating this object: column layout, owning Realm, target row, whether default values are
     * accepted, and excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means injection already happened, so a second call returns without
        // replacing state that the accessors already rely on.
        if (this.proxyState != null) {
            return;
        }
        // All five values below come from one context object read at this moment, so they describe
        // the same object creation.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParametersColumnInfo) context.getColumnInfo();
        // A new ProxyState is made per proxy, so proxies never share row or Realm references
        // through it.
        this.proxyState = new ProxyState<Parameters>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context, this flag decides what the realmSet$ methods do with calls made
        // before construction is finished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the CostCenterAvail cell of this proxy's row. A null stored in the column comes back
     * as null, because validateTable requires every column to be nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$CostCenterAvail() {
        // The Realm is checked before the row is read, so a read through a Realm that fails
        // checkIfValid throws there and never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column index comes from columnInfo, not from a fixed position, so this read stays
        // right however the columns are ordered in the file.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CostCenterAvailIndex);
    }

    /**
     * Writes CostCenterAvail to this proxy's row. All 13 setters follow the same two-way pattern:
     * calls made during construction are treated as default values, and later calls are checked
     * writes through the Row.
     */
    public void realmSet$CostCenterAvail(String value) {
        // Before setConstructionFinished has run, a call is handled as a default value and skips
        // the validity check.
        if (proxyState.isUnderConstruction()) {
            // If the creating context did not accept default values, the call is dropped and the
            // row keeps the value it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table with the row's index
            // rather than through the Row setters used after construction.
            final Row row = proxyState.getRow$realm();
            // A null value clears the column with setNull instead of passing null to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.CostCenterAvailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CostCenterAvailIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction each write is checked first, so a write through a Realm that fails
        // checkIfValid throws and leaves the row unchanged.
        proxyState.getRealm$realm().checkIfValid();
        // Null takes a separate path, so the column is set to null explicitly rather than being
        // given a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CostCenterAvailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CostCenterAvailIndex, value);
        }
    }

    /**
     * Reads SecretCodeBeginning from the row after the same validity check the other getters make;
     * a null cell yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$SecretCodeBeginning() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SecretCodeBeginningIndex);
    }

    /**
     * Writes SecretCodeBeginning, dropping or writing construction-time calls as the
     * acceptDefaultValue flag says, and otherwise doing a checked row write.
     */
    public void realmSet$SecretCodeBeginning(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null clears the SecretCodeBeginning cell through the Table
            // rather than storing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.SecretCodeBeginningIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SecretCodeBeginningIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SecretCodeBeginningIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SecretCodeBeginningIndex, value);
        }
    }

    /**
     * Reads SecretCodeLength as stored text; the value is returned as is, with no conversion to a
     * number.
     */
    @SuppressWarnings("cast")
    public String realmGet$SecretCodeLength() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SecretCodeLengthIndex);
    }

    /**
     * Writes SecretCodeLength as a string. A caller holding a number must turn it into text first,
     * because the column type is STRING.
     */
    public void realmSet$SecretCodeLength(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null clears the SecretCodeLength cell through the Table.
            if (value == null) {
                row.getTable().setNull(columnInfo.SecretCodeLengthIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SecretCodeLengthIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SecretCodeLengthIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SecretCodeLengthIndex, value);
        }
    }

    /**
     * Reads SecretCodeName from its resolved column index after checking the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$SecretCodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SecretCodeNameIndex);
    }

    /**
     * Writes SecretCodeName; a null value leaves the column explicitly null in either branch.
     */
    public void realmSet$SecretCodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SecretCodeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SecretCodeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SecretCodeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SecretCodeNameIndex, value);
        }
    }

    /**
     * Reads UseActivity; the column is a nullable string, so a caller sees the stored text or
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$UseActivity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UseActivityIndex);
    }

    /**
     * Writes UseActivity to the row, with the same construction-time handling as every other
     * setter here.
     */
    public void realmSet$UseActivity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UseActivityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.UseActivityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UseActivityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UseActivityIndex, value);
        }
    }

    /**
     * Reads UseProjects through columnInfo.UseProjectsIndex once the Realm passes checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$UseProjects() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UseProjectsIndex);
    }

    /**
     * Writes UseProjects; outside construction the write happens only after the Realm passes
     * checkIfValid.
     */
    public void realmSet$UseProjects(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UseProjectsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.UseProjectsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UseProjectsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UseProjectsIndex, value);
        }
    }

    /**
     * Reads WebSite from the row; an empty string and null stay distinct, since null is stored as
     * a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$WebSite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.WebSiteIndex);
    }

    /**
     * Writes WebSite; null goes through setNull and any other value, the empty string included,
     * through setString.
     */
    public void realmSet$WebSite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.WebSiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.WebSiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.WebSiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.WebSiteIndex, value);
        }
    }

    /**
     * Reads UseOnlyLocalCurrency as the stored string, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$UseOnlyLocalCurrency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UseOnlyLocalCurrencyIndex);
    }

    /**
     * Writes UseOnlyLocalCurrency, with construction-time calls honoured only when default values
     * are accepted.
     */
    public void realmSet$UseOnlyLocalCurrency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UseOnlyLocalCurrencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.UseOnlyLocalCurrencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UseOnlyLocalCurrencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UseOnlyLocalCurrencyIndex, value);
        }
    }

    /**
     * Reads StopAccountExchanges after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$StopAccountExchanges() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.StopAccountExchangesIndex);
    }

    /**
     * Writes StopAccountExchanges to the row using the same null and construction rules as the
     * other setters.
     */
    public void realmSet$StopAccountExchanges(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.StopAccountExchangesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.StopAccountExchangesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.StopAccountExchangesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.StopAccountExchangesIndex, value);
        }
    }

    /**
     * Reads ConfirmPassword exactly as stored; nothing here transforms the text on its way out.
     */
    @SuppressWarnings("cast")
    public String realmGet$ConfirmPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ConfirmPasswordIndex);
    }

    /**
     * Writes ConfirmPassword into its column unchanged, or clears it when given null.
     */
    public void realmSet$ConfirmPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ConfirmPasswordIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ConfirmPasswordIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ConfirmPasswordIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ConfirmPasswordIndex, value);
        }
    }

    /**
     * Reads UseBatch from its column after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$UseBatch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UseBatchIndex);
    }

    /**
     * Writes UseBatch; during construction the call may be dropped when the context did not accept
     * default values.
     */
    public void realmSet$UseBatch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UseBatchIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.UseBatchIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UseBatchIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UseBatchIndex, value);
        }
    }

    /**
     * Reads UseExpireDate as plain text; no date parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$UseExpireDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UseExpireDateIndex);
    }

    /**
     * Writes UseExpireDate as text, or null to clear the cell.
     */
    public void realmSet$UseExpireDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UseExpireDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.UseExpireDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UseExpireDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UseExpireDateIndex, value);
        }
    }

    /**
     * Reads CustomerBalanceLimit as a string; any numeric reading of it is left to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$CustomerBalanceLimit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CustomerBalanceLimitIndex);
    }

    /**
     * Writes CustomerBalanceLimit, the last of the 13 setters, with the same two-branch handling.
     */
    public void realmSet$CustomerBalanceLimit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CustomerBalanceLimitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CustomerBalanceLimitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CustomerBalanceLimitIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CustomerBalanceLimitIndex, value);
        }
    }

    /**
     * Returns the Parameters class from the schema, creating it with all 13 string fields only
     * when the schema does not already contain it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // The check comes first so an existing class is returned unchanged. Its fields are not
        // compared with the list below, which is left to validateTable.
        if (!realmSchema.contains("Parameters")) {
            realmObjectSchema = realmSchema.create("Parameters");
            // Each column is added as STRING with the same three false flags. The order of the add
            // calls matches FIELD_NAMES.
            realmObjectSchema.add("CostCenterAvail", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("SecretCodeBeginning", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("SecretCodeLength", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("SecretCodeName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("UseActivity", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("UseProjects", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("WebSite", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("UseOnlyLocalCurrency", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("StopAccountExchanges", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("ConfirmPassword", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("UseBatch", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("UseExpireDate", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("CustomerBalanceLimit", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        // Taken only when the class exists, so calling this twice on the same schema creates
        // nothing the second time.
        return realmSchema.get("Parameters");
    }

    /**
     * Checks an existing file's class_Parameters table against this model and returns the resolved
     * column indices. Any mismatch throws RealmMigrationNeededException, so a caller either gets a
     * complete ParametersColumnInfo or nothing.
     */
    public static ParametersColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without the table fails at once, before any column is read.
        if (!sharedRealm.hasTable("class_Parameters")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Parameters' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Parameters");
        // Compares the column count with the 13 model fields. For example, 12 columns always
        // throws. 15 columns throws unless allowExtraColumns is true, in which case it only logs
        // "expected 13 but was 15" and goes on.
        final long columnCount = table.getColumnCount();
        if (columnCount != 13) {
            // Too few columns is checked first, so allowExtraColumns never excuses a missing
            // column.
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            // Extra columns are tolerated only on request. The per-field checks below still
            // require all 13 named columns, so extras may be added but none of the expected ones
            // can be swapped out.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps every column name in the table to its type, extras included, so each field below
        // can be checked by name in one lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the nullability checks
        // need each field's index.
        final ParametersColumnInfo columnInfo = new ParametersColumnInfo(sharedRealm.getPath(), table);

        // The model defines no primary key, so any primary key on the table counts as a mismatch.
        // The message names the column the table uses as its key.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Three checks run for each field, in the same order for all 13: the column exists, its
        // type is STRING, and it accepts null. The first failing check throws, so a single run
        // reports only one problem.
        if (!columnTypes.containsKey("CostCenterAvail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CostCenterAvail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Only STRING is accepted. A column with this name but another type, such as an integer,
        // fails here even though it exists.
        if (columnTypes.get("CostCenterAvail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CostCenterAvail' in existing Realm file.");
        }
        // A non-nullable column is rejected, since every setter here may store null.
        if (!table.isColumnNullable(columnInfo.CostCenterAvailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CostCenterAvail' is required. Either set @Required to field 'CostCenterAvail' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SecretCodeBeginning")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SecretCodeBeginning' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SecretCodeBeginning") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SecretCodeBeginning' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SecretCodeBeginningIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SecretCodeBeginning' is required. Either set @Required to field 'SecretCodeBeginning' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SecretCodeLength")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SecretCodeLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SecretCodeLength") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SecretCodeLength' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SecretCodeLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SecretCodeLength' is required. Either set @Required to field 'SecretCodeLength' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("SecretCodeName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'SecretCodeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("SecretCodeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'SecretCodeName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.SecretCodeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'SecretCodeName' is required. Either set @Required to field 'SecretCodeName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("UseActivity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UseActivity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UseActivity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UseActivity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UseActivityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UseActivity' is required. Either set @Required to field 'UseActivity' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("UseProjects")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UseProjects' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UseProjects") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UseProjects' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UseProjectsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UseProjects' is required. Either set @Required to field 'UseProjects' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("WebSite")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'WebSite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("WebSite") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'WebSite' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.WebSiteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'WebSite' is required. Either set @Required to field 'WebSite' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("UseOnlyLocalCurrency")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UseOnlyLocalCurrency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UseOnlyLocalCurrency") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UseOnlyLocalCurrency' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UseOnlyLocalCurrencyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UseOnlyLocalCurrency' is required. Either set @Required to field 'UseOnlyLocalCurrency' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("StopAccountExchanges")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'StopAccountExchanges' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("StopAccountExchanges") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'StopAccountExchanges' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.StopAccountExchangesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'StopAccountExchanges' is required. Either set @Required to field 'StopAccountExchanges' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("ConfirmPassword")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'ConfirmPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ConfirmPassword") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'ConfirmPassword' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ConfirmPasswordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'ConfirmPassword' is required. Either set @Required to field 'ConfirmPassword' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("UseBatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UseBatch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UseBatch") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UseBatch' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UseBatchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UseBatch' is required. Either set @Required to field 'UseBatch' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("UseExpireDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'UseExpireDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("UseExpireDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'UseExpireDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.UseExpireDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'UseExpireDate' is required. Either set @Required to field 'UseExpireDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // The last field is checked the same way. Getting past this group means all 13 fields
        // exist with the expected type and nullability.
        if (!columnTypes.containsKey("CustomerBalanceLimit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CustomerBalanceLimit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CustomerBalanceLimit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CustomerBalanceLimit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CustomerBalanceLimitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CustomerBalanceLimit' is required. Either set @Required to field 'CustomerBalanceLimit' or migrate using RealmObjectSchema.setNullable().");
        }

        // The returned info is the one built above, whose indices were already used in the checks.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Parameters";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed Parameters row and fills it from a JSONObject. The update argument
     * plays no part in the body, so every call adds a row.
     */
    @SuppressWarnings("cast")
    public static Parameters createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the object is created.
        final List<String> excludeFields = Collections.emptyList();
        // The object is created in the Realm before any field is read, so each setter below writes
        // straight into its row. Keys missing from json leave their columns as the new row
        // started.
        Parameters obj = realm.createObjectInternal(Parameters.class, true, excludeFields);
        // Each key is handled only if present, so partial JSON changes only the fields it names.
        // For example, {"WebSite":"w"} sets WebSite and touches none of the other 12 columns.
        if (json.has("CostCenterAvail")) {
            // An explicit JSON null is told apart from a missing key: it sets the column to null
            // instead of leaving it alone.
            if (json.isNull("CostCenterAvail")) {
                ((ParametersRealmProxyInterface) obj).realmSet$CostCenterAvail(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$CostCenterAvail((String) json.getString("CostCenterAvail"));
            }
        }
        if (json.has("SecretCodeBeginning")) {
            if (json.isNull("SecretCodeBeginning")) {
                ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeBeginning(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeBeginning((String) json.getString("SecretCodeBeginning"));
            }
        }
        if (json.has("SecretCodeLength")) {
            if (json.isNull("SecretCodeLength")) {
                ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeLength(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeLength((String) json.getString("SecretCodeLength"));
            }
        }
        if (json.has("SecretCodeName")) {
            if (json.isNull("SecretCodeName")) {
                ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeName(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeName((String) json.getString("SecretCodeName"));
            }
        }
        if (json.has("UseActivity")) {
            if (json.isNull("UseActivity")) {
                ((ParametersRealmProxyInterface) obj).realmSet$UseActivity(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$UseActivity((String) json.getString("UseActivity"));
            }
        }
        if (json.has("UseProjects")) {
            if (json.isNull("UseProjects")) {
                ((ParametersRealmProxyInterface) obj).realmSet$UseProjects(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$UseProjects((String) json.getString("UseProjects"));
            }
        }
        if (json.has("WebSite")) {
            if (json.isNull("WebSite")) {
                ((ParametersRealmProxyInterface) obj).realmSet$WebSite(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$WebSite((String) json.getString("WebSite"));
            }
        }
        if (json.has("UseOnlyLocalCurrency")) {
            if (json.isNull("UseOnlyLocalCurrency")) {
                ((ParametersRealmProxyInterface) obj).realmSet$UseOnlyLocalCurrency(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$UseOnlyLocalCurrency((String) json.getString("UseOnlyLocalCurrency"));
            }
        }
        if (json.has("StopAccountExchanges")) {
            if (json.isNull("StopAccountExchanges")) {
                ((ParametersRealmProxyInterface) obj).realmSet$StopAccountExchanges(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$StopAccountExchanges((String) json.getString("StopAccountExchanges"));
            }
        }
        if (json.has("ConfirmPassword")) {
            if (json.isNull("ConfirmPassword")) {
                ((ParametersRealmProxyInterface) obj).realmSet$ConfirmPassword(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$ConfirmPassword((String) json.getString("ConfirmPassword"));
            }
        }
        if (json.has("UseBatch")) {
            if (json.isNull("UseBatch")) {
                ((ParametersRealmProxyInterface) obj).realmSet$UseBatch(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$UseBatch((String) json.getString("UseBatch"));
            }
        }
        if (json.has("UseExpireDate")) {
            if (json.isNull("UseExpireDate")) {
                ((ParametersRealmProxyInterface) obj).realmSet$UseExpireDate(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$UseExpireDate((String) json.getString("UseExpireDate"));
            }
        }
        if (json.has("CustomerBalanceLimit")) {
            if (json.isNull("CustomerBalanceLimit")) {
                ((ParametersRealmProxyInterface) obj).realmSet$CustomerBalanceLimit(null);
            } else {
                ((ParametersRealmProxyInterface) obj).realmSet$CustomerBalanceLimit((String) json.getString("CustomerBalanceLimit"));
            }
        }
        // The returned object is the managed one, not a detached copy, so later setter calls on it
        // write to the stored row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain Parameters and then copies it into the
     * Realm. The stream is consumed from beginObject to endObject, and keys may arrive in any
     * order.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Parameters createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object gathers the values first, so nothing reaches the Realm until the whole
        // JSON object has been read.
        Parameters obj = new Parameters();
        reader.beginObject();
        // One name and one value are consumed per pass. If a name appears twice, the later value
        // replaces the earlier one on obj.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CostCenterAvail")) {
                // A null token is consumed with skipValue before the field is set to null. Without
                // that the reader would still sit on the null, and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$CostCenterAvail(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$CostCenterAvail((String) reader.nextString());
                }
            } else if (name.equals("SecretCodeBeginning")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeBeginning(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeBeginning((String) reader.nextString());
                }
            } else if (name.equals("SecretCodeLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeLength(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeLength((String) reader.nextString());
                }
            } else if (name.equals("SecretCodeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeName(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$SecretCodeName((String) reader.nextString());
                }
            } else if (name.equals("UseActivity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$UseActivity(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$UseActivity((String) reader.nextString());
                }
            } else if (name.equals("UseProjects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$UseProjects(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$UseProjects((String) reader.nextString());
                }
            } else if (name.equals("WebSite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$WebSite(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$WebSite((String) reader.nextString());
                }
            } else if (name.equals("UseOnlyLocalCurrency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$UseOnlyLocalCurrency(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$UseOnlyLocalCurrency((String) reader.nextString());
                }
            } else if (name.equals("StopAccountExchanges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$StopAccountExchanges(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$StopAccountExchanges((String) reader.nextString());
                }
            } else if (name.equals("ConfirmPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$ConfirmPassword(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$ConfirmPassword((String) reader.nextString());
                }
            } else if (name.equals("UseBatch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$UseBatch(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$UseBatch((String) reader.nextString());
                }
            } else if (name.equals("UseExpireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$UseExpireDate(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$UseExpireDate((String) reader.nextString());
                }
            } else if (name.equals("CustomerBalanceLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ParametersRealmProxyInterface) obj).realmSet$CustomerBalanceLimit(null);
                } else {
                    ((ParametersRealmProxyInterface) obj).realmSet$CustomerBalanceLimit((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped whole, nested objects and arrays included. For
                // example, "Extra":[1,{"a":2}] is consumed in one skipValue and changes nothing.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before copying, so malformed input throws here and leaves
        // the Realm untouched.
        reader.endObject();
        // The managed copy is returned, not obj, so callers get an object backed by the new row.
        Parameters copiedObj = realm.copyToRealm(obj);
        return copiedObj;
    }

    /**
     * Returns a managed Parameters for the given object: the object itself if it already belongs
     * to this Realm, a cached copy if one was made earlier in the same operation, or otherwise a
     * new copy.
     */
    public static Parameters copyOrUpdate(Realm realm, Parameters object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected with an
        // IllegalArgumentException before anything is copied.
        if (object instanceof RealmObjectProxy &&
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path needs no copy and is
        // returned unchanged.
        if (object instanceof RealmObjectProxy &&
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds results made earlier in the same copy operation, so an object met twice
        // maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Parameters) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all 13 string fields into it from newObject, unless the
     * cache already holds a copy of that object.
     */
    public static Parameters copy(Realm realm, Parameters newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy can be reached without copyOrUpdate's own cache lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Parameters) cachedRealmObject;
        } else {
            // The new managed object has finished construction, so the setters below do checked
            // writes to its row.
            Parameters realmObject = realm.createObjectInternal(Parameters.class, false, Collections.emptyList());
            // The copy is cached before its fields are filled, so any lookup of newObject during
            // the filling already finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ParametersRealmProxyInterface) realmObject).realmSet$CostCenterAvail(((ParametersRealmProxyInterface) newObject).realmGet$CostCenterAvail());
            ((ParametersRealmProxyInterface) realmObject).realmSet$SecretCodeBeginning(((ParametersRealmProxyInterface) newObject).realmGet$SecretCodeBeginning());
            ((ParametersRealmProxyInterface) realmObject).realmSet$SecretCodeLength(((ParametersRealmProxyInterface) newObject).realmGet$SecretCodeLength());
            ((ParametersRealmProxyInterface) realmObject).realmSet$SecretCodeName(((ParametersRealmProxyInterface) newObject).realmGet$SecretCodeName());
            ((ParametersRealmProxyInterface) realmObject).realmSet$UseActivity(((ParametersRealmProxyInterface) newObject).realmGet$UseActivity());
            ((ParametersRealmProxyInterface) realmObject).realmSet$UseProjects(((ParametersRealmProxyInterface) newObject).realmGet$UseProjects());
            ((ParametersRealmProxyInterface) realmObject).realmSet$WebSite(((ParametersRealmProxyInterface) newObject).realmGet$WebSite());
            ((ParametersRealmProxyInterface) realmObject).realmSet$UseOnlyLocalCurrency(((ParametersRealmProxyInterface) newObject).realmGet$UseOnlyLocalCurrency());
            ((ParametersRealmProxyInterface) realmObject).realmSet$StopAccountExchanges(((ParametersRealmProxyInterface) newObject).realmGet$StopAccountExchanges());
            ((ParametersRealmProxyInterface) realmObject).realmSet$ConfirmPassword(((ParametersRealmProxyInterface) newObject).realmGet$ConfirmPassword());
            ((ParametersRealmProxyInterface) realmObject).realmSet$UseBatch(((ParametersRealmProxyInterface) newObject).realmGet$UseBatch());
            ((ParametersRealmProxyInterface) realmObject).realmSet$UseExpireDate(((ParametersRealmProxyInterface) newObject).realmGet$UseExpireDate());
            ((ParametersRealmProxyInterface) realmObject).realmSet$CustomerBalanceLimit(((ParametersRealmProxyInterface) newObject).realmGet$CustomerBalanceLimit());
            // Every field has been read from newObject through its getter, so the values come from
            // the source whether it is plain or managed.
            return realmObject;
        }
    }

    /**
     * Adds one row for a Parameters object and returns its row index, writing only the non-null
     * fields. It does not look at the cache before inserting, so calling it twice for the same
     * unmanaged object adds two rows.
     */
    public static long insert(Realm realm, Parameters object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm's file is not copied again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Parameters.class);
        // The native table pointer is fetched once and reused for all 13 writes below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column indices come from the schema's cached info instead of looking up names for each
        // field.
        ParametersColumnInfo columnInfo = (ParametersColumnInfo) realm.schema.getColumnInfo(Parameters.class);
        // Exactly one empty row is added, and its index becomes the target of every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is recorded with its new row index before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$CostCenterAvail = ((ParametersRealmProxyInterface) object).realmGet$CostCenterAvail();
        // Null fields are skipped, not written, so their cells keep whatever the new empty row
        // holds. For example, an object with only WebSite set gets exactly one nativeSetString
        // call.
        if (realmGet$CostCenterAvail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CostCenterAvailIndex, rowIndex, realmGet$CostCenterAvail, false);
        }
        String realmGet$SecretCodeBeginning = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeBeginning();
        if (realmGet$SecretCodeBeginning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeBeginningIndex, rowIndex, realmGet$SecretCodeBeginning, false);
        }
        String realmGet$SecretCodeLength = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeLength();
        if (realmGet$SecretCodeLength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeLengthIndex, rowIndex, realmGet$SecretCodeLength, false);
        }
        String realmGet$SecretCodeName = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeName();
        if (realmGet$SecretCodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeNameIndex, rowIndex, realmGet$SecretCodeName, false);
        }
        String realmGet$UseActivity = ((ParametersRealmProxyInterface) object).realmGet$UseActivity();
        if (realmGet$UseActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseActivityIndex, rowIndex, realmGet$UseActivity, false);
        }
        String realmGet$UseProjects = ((ParametersRealmProxyInterface) object).realmGet$UseProjects();
        if (realmGet$UseProjects != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseProjectsIndex, rowIndex, realmGet$UseProjects, false);
        }
        String realmGet$WebSite = ((ParametersRealmProxyInterface) object).realmGet$WebSite();
        if (realmGet$WebSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WebSiteIndex, rowIndex, realmGet$WebSite, false);
        }
        String realmGet$UseOnlyLocalCurrency = ((ParametersRealmProxyInterface) object).realmGet$UseOnlyLocalCurrency();
        if (realmGet$UseOnlyLocalCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseOnlyLocalCurrencyIndex, rowIndex, realmGet$UseOnlyLocalCurrency, false);
        }
        String realmGet$StopAccountExchanges = ((ParametersRealmProxyInterface) object).realmGet$StopAccountExchanges();
        if (realmGet$StopAccountExchanges != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StopAccountExchangesIndex, rowIndex, realmGet$StopAccountExchanges, false);
        }
        String realmGet$ConfirmPassword = ((ParametersRealmProxyInterface) object).realmGet$ConfirmPassword();
        if (realmGet$ConfirmPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ConfirmPasswordIndex, rowIndex, realmGet$ConfirmPassword, false);
        }
        String realmGet$UseBatch = ((ParametersRealmProxyInterface) object).realmGet$UseBatch();
        if (realmGet$UseBatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseBatchIndex, rowIndex, realmGet$UseBatch, false);
        }
        String realmGet$UseExpireDate = ((ParametersRealmProxyInterface) object).realmGet$UseExpireDate();
        if (realmGet$UseExpireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseExpireDateIndex, rowIndex, realmGet$UseExpireDate, false);
        }
        String realmGet$CustomerBalanceLimit = ((ParametersRealmProxyInterface) object).realmGet$CustomerBalanceLimit();
        if (realmGet$CustomerBalanceLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomerBalanceLimitIndex, rowIndex, realmGet$CustomerBalanceLimit, false);
        }
        // The returned index is that of the newly added row, the same value just put in the cache.
        return rowIndex;
    }

    /**
     * Adds rows for a series of Parameters objects, sharing one table, pointer and column info
     * across the whole loop. Each object ends up in the cache with its row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Parameters.class);
        long tableNativePtr = table.getNativeTablePointer();
        ParametersColumnInfo columnInfo = (ParametersColumnInfo) realm.schema.getColumnInfo(Parameters.class);
        Parameters object = null;
        // An empty iterator does nothing and adds no rows.
        while (objects.hasNext()) {
            object = (Parameters) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce one
            // row. For example, [a, b, a] adds two rows and a keeps its first index.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm's file are cached with their existing row
                // index and not copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets its own empty row, and as in single insert only its
                // non-null fields are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$CostCenterAvail = ((ParametersRealmProxyInterface) object).realmGet$CostCenterAvail();
                if (realmGet$CostCenterAvail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CostCenterAvailIndex, rowIndex, realmGet$CostCenterAvail, false);
                }
                String realmGet$SecretCodeBeginning = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeBeginning();
                if (realmGet$SecretCodeBeginning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeBeginningIndex, rowIndex, realmGet$SecretCodeBeginning, false);
                }
                String realmGet$SecretCodeLength = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeLength();
                if (realmGet$SecretCodeLength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeLengthIndex, rowIndex, realmGet$SecretCodeLength, false);
                }
                String realmGet$SecretCodeName = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeName();
                if (realmGet$SecretCodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeNameIndex, rowIndex, realmGet$SecretCodeName, false);
                }
                String realmGet$UseActivity = ((ParametersRealmProxyInterface) object).realmGet$UseActivity();
                if (realmGet$UseActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseActivityIndex, rowIndex, realmGet$UseActivity, false);
                }
                String realmGet$UseProjects = ((ParametersRealmProxyInterface) object).realmGet$UseProjects();
                if (realmGet$UseProjects != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseProjectsIndex, rowIndex, realmGet$UseProjects, false);
                }
                String realmGet$WebSite = ((ParametersRealmProxyInterface) object).realmGet$WebSite();
                if (realmGet$WebSite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WebSiteIndex, rowIndex, realmGet$WebSite, false);
                }
                String realmGet$UseOnlyLocalCurrency = ((ParametersRealmProxyInterface) object).realmGet$UseOnlyLocalCurrency();
                if (realmGet$UseOnlyLocalCurrency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseOnlyLocalCurrencyIndex, rowIndex, realmGet$UseOnlyLocalCurrency, false);
                }
                String realmGet$StopAccountExchanges = ((ParametersRealmProxyInterface) object).realmGet$StopAccountExchanges();
                if (realmGet$StopAccountExchanges != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.StopAccountExchangesIndex, rowIndex, realmGet$StopAccountExchanges, false);
                }
                String realmGet$ConfirmPassword = ((ParametersRealmProxyInterface) object).realmGet$ConfirmPassword();
                if (realmGet$ConfirmPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ConfirmPasswordIndex, rowIndex, realmGet$ConfirmPassword, false);
                }
                String realmGet$UseBatch = ((ParametersRealmProxyInterface) object).realmGet$UseBatch();
                if (realmGet$UseBatch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseBatchIndex, rowIndex, realmGet$UseBatch, false);
                }
                String realmGet$UseExpireDate = ((ParametersRealmProxyInterface) object).realmGet$UseExpireDate();
                if (realmGet$UseExpireDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseExpireDateIndex, rowIndex, realmGet$UseExpireDate, false);
                }
                String realmGet$CustomerBalanceLimit = ((ParametersRealmProxyInterface) object).realmGet$CustomerBalanceLimit();
                if (realmGet$CustomerBalanceLimit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CustomerBalanceLimitIndex, rowIndex, realmGet$CustomerBalanceLimit, false);
                }
            }
        }
    }

    /**
     * Adds one row for a Parameters object, writing every field, nulls included. The model has no
     * primary key, so there is no existing row to match and a new row is added just as in insert.
     */
    public static long insertOrUpdate(Realm realm, Parameters object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm's file returns its existing row index and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Parameters.class);
        long tableNativePtr = table.getNativeTablePointer();
        ParametersColumnInfo columnInfo = (ParametersColumnInfo) realm.schema.getColumnInfo(Parameters.class);
        // One new row is added, and its index is cached before the fields are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$CostCenterAvail = ((ParametersRealmProxyInterface) object).realmGet$CostCenterAvail();
        // Unlike insert, a null field is written here as an explicit null rather than skipped, so
        // every cell of the new row is set by this method.
        if (realmGet$CostCenterAvail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CostCenterAvailIndex, rowIndex, realmGet$CostCenterAvail, false);
        } else {
            // Every null field gets an explicit nativeSetNull on the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.CostCenterAvailIndex, rowIndex, false);
        }
        String realmGet$SecretCodeBeginning = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeBeginning();
        if (realmGet$SecretCodeBeginning != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeBeginningIndex, rowIndex, realmGet$SecretCodeBeginning, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SecretCodeBeginningIndex, rowIndex, false);
        }
        String realmGet$SecretCodeLength = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeLength();
        if (realmGet$SecretCodeLength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeLengthIndex, rowIndex, realmGet$SecretCodeLength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SecretCodeLengthIndex, rowIndex, false);
        }
        String realmGet$SecretCodeName = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeName();
        if (realmGet$SecretCodeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeNameIndex, rowIndex, realmGet$SecretCodeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SecretCodeNameIndex, rowIndex, false);
        }
        String realmGet$UseActivity = ((ParametersRealmProxyInterface) object).realmGet$UseActivity();
        if (realmGet$UseActivity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseActivityIndex, rowIndex, realmGet$UseActivity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UseActivityIndex, rowIndex, false);
        }
        String realmGet$UseProjects = ((ParametersRealmProxyInterface) object).realmGet$UseProjects();
        if (realmGet$UseProjects != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseProjectsIndex, rowIndex, realmGet$UseProjects, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UseProjectsIndex, rowIndex, false);
        }
        String realmGet$WebSite = ((ParametersRealmProxyInterface) object).realmGet$WebSite();
        if (realmGet$WebSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.WebSiteIndex, rowIndex, realmGet$WebSite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.WebSiteIndex, rowIndex, false);
        }
        String realmGet$UseOnlyLocalCurrency = ((ParametersRealmProxyInterface) object).realmGet$UseOnlyLocalCurrency();
        if (realmGet$UseOnlyLocalCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseOnlyLocalCurrencyIndex, rowIndex, realmGet$UseOnlyLocalCurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UseOnlyLocalCurrencyIndex, rowIndex, false);
        }
        String realmGet$StopAccountExchanges = ((ParametersRealmProxyInterface) object).realmGet$StopAccountExchanges();
        if (realmGet$StopAccountExchanges != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.StopAccountExchangesIndex, rowIndex, realmGet$StopAccountExchanges, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.StopAccountExchangesIndex, rowIndex, false);
        }
        String realmGet$ConfirmPassword = ((ParametersRealmProxyInterface) object).realmGet$ConfirmPassword();
        if (realmGet$ConfirmPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ConfirmPasswordIndex, rowIndex, realmGet$ConfirmPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ConfirmPasswordIndex, rowIndex, false);
        }
        String realmGet$UseBatch = ((ParametersRealmProxyInterface) object).realmGet$UseBatch();
        if (realmGet$UseBatch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseBatchIndex, rowIndex, realmGet$UseBatch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UseBatchIndex, rowIndex, false);
        }
        String realmGet$UseExpireDate = ((ParametersRealmProxyInterface) object).realmGet$UseExpireDate();
        if (realmGet$UseExpireDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UseExpireDateIndex, rowIndex, realmGet$UseExpireDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UseExpireDateIndex, rowIndex, false);
        }
        String realmGet$CustomerBalanceLimit = ((ParametersRealmProxyInterface) object).realmGet$CustomerBalanceLimit();
        if (realmGet$CustomerBalanceLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CustomerBalanceLimitIndex, rowIndex, realmGet$CustomerBalanceLimit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CustomerBalanceLimitIndex, rowIndex, false);
        }
        // Returns the index of the row just added.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column-info lookup for all objects, with every
     * field written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Parameters.class);
        long tableNativePtr = table.getNativeTablePointer();
        ParametersColumnInfo columnInfo = (ParametersColumnInfo) realm.schema.getColumnInfo(Parameters.class);
        Parameters object = null;
        while (objects.hasNext()) {
            object = (Parameters) objects.next();
            // Cached objects are skipped, so an object repeated in the iterator is written only
            // once.
            if(!cache.containsKey(object)) {
                // Objects managed by this Realm's file are cached with their current row index and
                // continue to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row, cached before its 13 fields are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$CostCenterAvail = ((ParametersRealmProxyInterface) object).realmGet$CostCenterAvail();
                if (realmGet$CostCenterAvail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CostCenterAvailIndex, rowIndex, realmGet$CostCenterAvail, false);
                } else {
                    // Null fields are cleared explicitly here, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.CostCenterAvailIndex, rowIndex, false);
                }
                String realmGet$SecretCodeBeginning = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeBeginning();
                if (realmGet$SecretCodeBeginning != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeBeginningIndex, rowIndex, realmGet$SecretCodeBeginning, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SecretCodeBeginningIndex, rowIndex, false);
                }
                String realmGet$SecretCodeLength = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeLength();
                if (realmGet$SecretCodeLength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeLengthIndex, rowIndex, realmGet$SecretCodeLength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SecretCodeLengthIndex, rowIndex, false);
                }
                String realmGet$SecretCodeName = ((ParametersRealmProxyInterface) object).realmGet$SecretCodeName();
                if (realmGet$SecretCodeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SecretCodeNameIndex, rowIndex, realmGet$SecretCodeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SecretCodeNameIndex, rowIndex, false);
                }
                String realmGet$UseActivity = ((ParametersRealmProxyInterface) object).realmGet$UseActivity();
                if (realmGet$UseActivity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseActivityIndex, rowIndex, realmGet$UseActivity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UseActivityIndex, rowIndex, false);
                }
                String realmGet$UseProjects = ((ParametersRealmProxyInterface) object).realmGet$UseProjects();
                if (realmGet$UseProjects != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseProjectsIndex, rowIndex, realmGet$UseProjects, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UseProjectsIndex, rowIndex, false);
                }
                String realmGet$WebSite = ((ParametersRealmProxyInterface) object).realmGet$WebSite();
                if (realmGet$WebSite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.WebSiteIndex, rowIndex, realmGet$WebSite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.WebSiteIndex, rowIndex, false);
                }
                String realmGet$UseOnlyLocalCurrency = ((ParametersRealmProxyInterface) object).realmGet$UseOnlyLocalCurrency();
                if (realmGet$UseOnlyLocalCurrency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseOnlyLocalCurrencyIndex, rowIndex, realmGet$UseOnlyLocalCurrency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UseOnlyLocalCurrencyIndex, rowIndex, false);
                }
                String realmGet$StopAccountExchanges = ((ParametersRealmProxyInterface) object).realmGet$StopAccountExchanges();
                if (realmGet$StopAccountExchanges != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.StopAccountExchangesIndex, rowIndex, realmGet$StopAccountExchanges, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.StopAccountExchangesIndex, rowIndex, false);
                }
                String realmGet$ConfirmPassword = ((ParametersRealmProxyInterface) object).realmGet$ConfirmPassword();
                if (realmGet$ConfirmPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ConfirmPasswordIndex, rowIndex, realmGet$ConfirmPassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ConfirmPasswordIndex, rowIndex, false);
                }
                String realmGet$UseBatch = ((ParametersRealmProxyInterface) object).realmGet$UseBatch();
                if (realmGet$UseBatch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseBatchIndex, rowIndex, realmGet$UseBatch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UseBatchIndex, rowIndex, false);
                }
                String realmGet$UseExpireDate = ((ParametersRealmProxyInterface) object).realmGet$UseExpireDate();
                if (realmGet$UseExpireDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UseExpireDateIndex, rowIndex, realmGet$UseExpireDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UseExpireDateIndex, rowIndex, false);
                }
                String realmGet$CustomerBalanceLimit = ((ParametersRealmProxyInterface) object).realmGet$CustomerBalanceLimit();
                if (realmGet$CustomerBalanceLimit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CustomerBalanceLimitIndex, rowIndex, realmGet$CustomerBalanceLimit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CustomerBalanceLimitIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Parameters into a plain object with all 13 string fields. The depth limit
     * and cache let a caller share one detached copy per source object across a larger copy
     * operation.
     */
    public static Parameters createDetachedCopy(Parameters realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example,
        // currentDepth 3 with maxDepth 2 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Parameters unmanagedObject;
        // The cache entry records the shallowest depth at which this source was already copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is reused as is. For example, an entry
            // with minDepth 1 is returned unchanged when seen again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Parameters) cachedObject.object;
            }
            // Seen again at a shallower depth, the same plain object is reused but its fields are
            // copied again and minDepth drops. For example, an entry at depth 3 met at depth 1
            // becomes minDepth 1.
            unmanagedObject = (Parameters) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain Parameters is cached before its fields are filled, so another lookup of
            // the same source finds it.
            unmanagedObject = new Parameters();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$CostCenterAvail(((ParametersRealmProxyInterface) realmObject).realmGet$CostCenterAvail());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$SecretCodeBeginning(((ParametersRealmProxyInterface) realmObject).realmGet$SecretCodeBeginning());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$SecretCodeLength(((ParametersRealmProxyInterface) realmObject).realmGet$SecretCodeLength());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$SecretCodeName(((ParametersRealmProxyInterface) realmObject).realmGet$SecretCodeName());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$UseActivity(((ParametersRealmProxyInterface) realmObject).realmGet$UseActivity());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$UseProjects(((ParametersRealmProxyInterface) realmObject).realmGet$UseProjects());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$WebSite(((ParametersRealmProxyInterface) realmObject).realmGet$WebSite());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$UseOnlyLocalCurrency(((ParametersRealmProxyInterface) realmObject).realmGet$UseOnlyLocalCurrency());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$StopAccountExchanges(((ParametersRealmProxyInterface) realmObject).realmGet$StopAccountExchanges());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$ConfirmPassword(((ParametersRealmProxyInterface) realmObject).realmGet$ConfirmPassword());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$UseBatch(((ParametersRealmProxyInterface) realmObject).realmGet$UseBatch());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$UseExpireDate(((ParametersRealmProxyInterface) realmObject).realmGet$UseExpireDate());
        ((ParametersRealmProxyInterface) unmanagedObject).realmSet$CustomerBalanceLimit(((ParametersRealmProxyInterface) realmObject).realmGet$CustomerBalanceLimit());
        // The result is the plain object whose fields were just set from the managed getters, not
        // a row-backed proxy.
        return unmanagedObject;
    }

    /**
     * Builds a one-line text of all 13 fields in FIELD_NAMES order, or a fixed message when the
     * object is no longer valid.
     */
    @Override
    public String toString() {
        // Validity is checked first, because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With CostCenterAvail set to A and the rest null, the result is Parameters =
        // [{CostCenterAvail:A},{SecretCodeBeginning:null},...,{CustomerBalanceLimit:null}].
        StringBuilder stringBuilder = new StringBuilder("Parameters = [");
        stringBuilder.append("{CostCenterAvail:");
        // Each getter is called twice, once for the null test and once to append, so each field is
        // read from the row twice.
        stringBuilder.append(realmGet$CostCenterAvail() != null ? realmGet$CostCenterAvail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecretCodeBeginning:");
        stringBuilder.append(realmGet$SecretCodeBeginning() != null ? realmGet$SecretCodeBeginning() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecretCodeLength:");
        stringBuilder.append(realmGet$SecretCodeLength() != null ? realmGet$SecretCodeLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SecretCodeName:");
        stringBuilder.append(realmGet$SecretCodeName() != null ? realmGet$SecretCodeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UseActivity:");
        stringBuilder.append(realmGet$UseActivity() != null ? realmGet$UseActivity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UseProjects:");
        stringBuilder.append(realmGet$UseProjects() != null ? realmGet$UseProjects() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{WebSite:");
        stringBuilder.append(realmGet$WebSite() != null ? realmGet$WebSite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UseOnlyLocalCurrency:");
        stringBuilder.append(realmGet$UseOnlyLocalCurrency() != null ? realmGet$UseOnlyLocalCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{StopAccountExchanges:");
        stringBuilder.append(realmGet$StopAccountExchanges() != null ? realmGet$StopAccountExchanges() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ConfirmPassword:");
        stringBuilder.append(realmGet$ConfirmPassword() != null ? realmGet$ConfirmPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UseBatch:");
        stringBuilder.append(realmGet$UseBatch() != null ? realmGet$UseBatch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UseExpireDate:");
        stringBuilder.append(realmGet$UseExpireDate() != null ? realmGet$UseExpireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CustomerBalanceLimit:");
        stringBuilder.append(realmGet$CustomerBalanceLimit() != null ? realmGet$CustomerBalanceLimit() : "null");
        stringBuilder.append("}");
        // A single closing bracket ends the list after the last field, without a trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach this proxy's Realm and row, for example to check its path and
     * row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, Realm path, table name and row index, so equal
     * proxies always share a hash code.
     */
    @Override
    public int hashCode() {
        // The path and table name are read from live proxy state, so hashing needs proxyState to
        // be set.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Uses the usual 17 and 31 scheme, mixing each part into the result in turn, with null
        // strings counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves. For example,
        // row 5 gives 5 because the high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain Parameters is never equal to a proxy, even if every
        // field matches.
        if (o == null || getClass() != o.getClass()) return false;

        ParametersRealmProxy aParameters = (ParametersRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aParameters.proxyState.getRealm$realm().getPath();
        // Paths are compared with null treated as a value, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParameters.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aParameters.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
