/*
 * Exercises DatabaseHelper's save and read methods on one Realm connection per test, which is
 * opened before the test and closed after it. Input is built the way the server sends it: JSON
 * text parsed by Gson into MultipleObjectHeader rows or a ResponseObject, then saved and read
 * back. The tests pin down what each save does with existing data. The menu tree and currencies
 * are replaced, parameters become one row holding only the last values, and quotation items merge
 * by item code. ClearDataBase removes only the user and the menu tree. Tests that rely on a table
 * being empty clear it first.
 */
package css.ultimate.com.css.Utilities;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import css.ultimate.com.css.DataBaseModels.Currencies;
import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.DataBaseModels.Parameters;
import css.ultimate.com.css.DataBaseModels.QuotationItems;
import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The local database as the screens use it, through DatabaseHelper on a connection from OpenConnection.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * Gson's fromJson reads leniently, which is why the single-quoted JSON in this file parses.
     */
    private static final Gson GSON = new Gson();
    /** A menu as GetMenusData sends it: two main nodes under 1 (out of ORDR_NO order), their screens, a nameless row. */
    private static final String MENU = "["
            + "{'SCR_NO':20,'SCR_PARNT_NO':1,'SCR_NAME':'Reports','ORDR_NO':'2','SCR_TYP':0,'INACTIVE':'0'},"
            + "{'SCR_NO':10,'SCR_PARNT_NO':1,'SCR_NAME':'Customers','ORDR_NO':'1','SCR_TYP':0,'INACTIVE':'0'},"
            + "{'SCR_NO':10101,'SCR_PARNT_NO':10,'SCR_NAME':'Customer data','ORDR_NO':'1','SCR_TYP':1,"
            + "'FILE_NM':'CustomersDataScreen','SCR_COLOR':'#ff0000','INACTIVE':'0'},"
            + "{'SCR_NO':10102,'SCR_PARNT_NO':10,'SCR_NAME':'Edit data','ORDR_NO':'2','SCR_TYP':1,'INACTIVE':'1'},"
            + "{'SCR_NO':20101,'SCR_PARNT_NO':20,'SCR_NAME':'Account statement','ORDR_NO':'1','SCR_TYP':1,'INACTIVE':'0'},"
            + "{'SCR_NO':30,'SCR_PARNT_NO':1,'SCR_NAME':'','ORDR_NO':'0','SCR_TYP':0,'INACTIVE':'0'}]";
    /**
     * One quotation item with code I1. Its name, batch and quantity are checked after saving.
     */
    private static final String ITEM = "{'Code':'I1','Name':'Bolt','Size':'L','Unit':'PC','UseBatchNumber':'1','UseExpireDate':'0'}";

    private Realm realm;

    @Before
    public void open() {
        realm = DatabaseHelper.OpenConnection();
    }

    @After
    public void close() {
        DatabaseHelper.CloseConnection(realm);
    }

    /**
     * The anonymous TypeToken subclass keeps the List<MultipleObjectHeader> element type that
     * erasure would otherwise lose.
     */
    private static List<MultipleObjectHeader> rows(String json) {
        return GSON.fromJson(json, new TypeToken<List<MultipleObjectHeader>>() { }.getType());
    }

    /**
     * Wraps one object under the SingleObjectHeader key, which is the shape SaveParameters takes.
     */
    private static ResponseObject response(String singleObjectHeader) {
        return GSON.fromJson("{'SingleObjectHeader':" + singleObjectHeader + "}", ResponseObject.class);
    }

    /**
     * Keeps list order, so assertions on the ids also check sort order.
     */
    private static List<Integer> nodeIds(List<NodeRealm> nodes) {
        List<Integer> ids = new ArrayList<Integer>();
        for (NodeRealm node : nodes) {
            ids.add(node.getNodeId());
        }
        return ids;
    }

    /**
     * Clearing before saving means a second call replaces the tree instead of adding to it.
     */
    private void saveTree() {
        DatabaseHelper.ClearTree(realm);
        DatabaseHelper.SaveTree(realm, rows(MENU));
    }

    @Test
    public void menuTreeIsSavedAndReadBack() {
        saveTree();
        // A second save must not duplicate nodes, or the id lists below would repeat.
        saveTree();

        List<NodeRealm> mainNodes = DatabaseHelper.getMainNodes(realm);
        // The main nodes are the children of 1 sorted by ORDR_NO, so Customers ('1') comes before
        // Reports ('2') even though it arrives second. The nameless node 30 is dropped even though
        // its ORDR_NO '0' would sort first.
        assertEquals(Arrays.asList(10, 20), nodeIds(mainNodes));
        assertEquals("Customers", mainNodes.get(0).getData());
        List<NodeRealm> children = DatabaseHelper.getChildsNodes(realm, 10);
        assertEquals(Arrays.asList(10101, 10102), nodeIds(children));
        NodeRealm customerData = children.get(0);
        // Node 10101 has SCR_TYP 1 and a FILE_NM, while the main node checked below has SCR_TYP 0.
        assertTrue(customerData.isOpenScreen());
        assertEquals("CustomersDataScreen", customerData.getOpenScreenName());
        assertEquals("#ff0000", customerData.getNodeColor());
        // Node 10102 sends no SCR_COLOR and gets "#04507f" as its colour.
        assertEquals("#04507f", children.get(1).getNodeColor());
        assertFalse(mainNodes.get(0).isOpenScreen());
        assertTrue(DatabaseHelper.IsCustomerDetailsExist(realm));
        // Leaves whose INACTIVE is "0": the inactive 10102 and the nodes with children are left out.
        assertEquals(Arrays.asList(10101, 20101), nodeIds(DatabaseHelper.getAllLevelThreeNodes(realm)));
    }

    @Test
    public void favoriteIsAddedFoundAndRemoved() {
        saveTree();
        // The only child of 20 is the leaf 20101.
        NodeRealm node = DatabaseHelper.getChildsNodes(realm, 20).get(0);
        assertFalse(DatabaseHelper.IsFavorite(realm, 20101));

        // true adds the node to favourites and false removes it. The favourite row keeps the
        // node's name and parent id.
        DatabaseHelper.AddRemoveToFavorite(realm, node, true);
        assertTrue(DatabaseHelper.IsFavorite(realm, 20101));
        assertEquals(1, DatabaseHelper.getFavoritesNodes(realm).size());
        assertEquals("Account statement", DatabaseHelper.getFavoritesNodes(realm).get(0).getData());
        assertEquals(20, DatabaseHelper.getFavoritesNodes(realm).get(0).getParentId());

        DatabaseHelper.AddRemoveToFavorite(realm, node, false);
        assertFalse(DatabaseHelper.IsFavorite(realm, 20101));
        assertEquals(0, DatabaseHelper.getFavoritesNodes(realm).size());
    }

    @Test
    public void parametersSavedTwiceLeaveOneRowWithTheLastValues() {
        // The first save sets fields that the second save leaves out.
        DatabaseHelper.SaveParameters(realm, response(
                "{'WebSite':'http://one.example','USE_BATCH_NO':'1','ConfirmPassword':'1','SecretCodeLength':'4'}"));
        DatabaseHelper.SaveParameters(realm, response(
                "{'WebSite':'http://two.example','USE_BATCH_NO':'0','USE_EXPIRE_DATE':'1','CustomerBalanceLimit':'500'}"));

        // The second save replaces the row instead of adding one.
        assertEquals(1, realm.where(Parameters.class).findAll().size());
        Parameters parameters = DatabaseHelper.getParameters(realm);
        assertEquals("http://two.example", parameters.getWebSite());
        assertEquals("0", parameters.getUseBatch());
        assertEquals("1", parameters.getUseExpireDate());
        assertEquals("500", parameters.getCustomerBalanceLimit());
        // ConfirmPassword and SecretCodeLength were sent only the first time and come back null.
        // This shows the row is replaced whole, not merged field by field.
        assertNull(parameters.getConfirmPassword());
        assertNull(parameters.getSecretCodeLength());
    }

    @Test
    public void currenciesAndDocTypesAreReplaced() {
        // Each save replaces the entire table, so after the second save only currency 3 is left.
        // Doc types behave the same way, leaving only code 3.
        DatabaseHelper.SaveCurrencies(realm, rows("[{'_CUR_NO':1,'_A_CY':'USD','_CUR_NAME':'Dollar'},"
                + "{'_CUR_NO':2,'_A_CY':'EUR','_CUR_NAME':'Euro'}]"));
        DatabaseHelper.SaveCurrencies(realm, rows("[{'_CUR_NO':3,'_A_CY':'JOD','_CUR_NAME':'Dinar'}]"));
        DatabaseHelper.SaveDocTypes(realm, rows("[{'Code':'1','Name':'Bill'},{'Code':'2','Name':'Order'}]"));
        DatabaseHelper.SaveDocTypes(realm, rows("[{'Code':'3','Name':'Quotation'}]"));

        assertEquals(1, DatabaseHelper.getCurrencies(realm).size());
        Currencies currency = DatabaseHelper.getCurrencies(realm).get(0);
        assertEquals(3, currency.getCurrencyNo());
        assertEquals("JOD", currency.getCurrencyCode());
        assertEquals("Dinar", currency.getCurrencyName());
        assertEquals(1, DatabaseHelper.getDocTypes(realm).size());
        assertEquals("3", DatabaseHelper.getDocTypes(realm).get(0).getDocCode());
        assertEquals("Quotation", DatabaseHelper.getDocTypes(realm).get(0).getDocName());
    }

    @Test
    public void quotationItemSavedTwiceUnderOneCodeKeepsTheLastQuantity() {
        // Starts from an empty list so the count below reflects only these two saves.
        DatabaseHelper.DeleteSavedItems(realm);
        MultipleObjectHeader item = GSON.fromJson(ITEM, MultipleObjectHeader.class);
        // Quantity, batch number and expiry date are passed as strings. getItemQuantity returns
        // the quantity as an int.
        DatabaseHelper.SaveItemToQuotationList(realm, item, "2", "B1", "01/01/2030");
        // The same item code a second time overwrites the row, keeping quantity 5 and batch B2
        // instead of adding a row or summing to 7.
        DatabaseHelper.SaveItemToQuotationList(realm, item, "5", "B2", "01/02/2030");

        assertEquals(1, DatabaseHelper.getQuotaionItemsList(realm).size());
        QuotationItems saved = DatabaseHelper.getQuotaionItemsList(realm).get(0);
        assertEquals("Bolt", saved.getName());
        assertEquals("B2", saved.getBatchNumber());
        assertEquals(5, DatabaseHelper.getItemQuantity(realm, "I1"));
        // A code that was never saved gives quantity 0.
        assertEquals(0, DatabaseHelper.getItemQuantity(realm, "I2"));

        DatabaseHelper.DeleteSavedItems(realm);
        assertEquals(0, DatabaseHelper.getQuotaionItemsList(realm).size());
    }

    @Test
    public void passwordIsUpdatedAndClearDataBaseRemovesOnlyUserAndTree() {
        // The user row is written in a raw Realm transaction, because createObject must run inside
        // one.
        realm.beginTransaction();
        User user = realm.createObject(User.class);
        user.setCustomerId("1");
        user.setPassword("1");
        realm.commitTransaction();
        DatabaseHelper.UpdatePassword(realm, "secret");
        assertEquals("secret", DatabaseHelper.getUser(realm).getPassword());

        // Every kind of table is filled so that the scope of ClearDataBase can be checked.
        saveTree();
        DatabaseHelper.SaveCurrencies(realm, rows("[{'_CUR_NO':1,'_A_CY':'USD','_CUR_NAME':'Dollar'}]"));
        DatabaseHelper.SaveParameters(realm, response("{'WebSite':'http://one.example'}"));
        DatabaseHelper.DeleteSavedItems(realm);
        DatabaseHelper.SaveItemToQuotationList(realm, GSON.fromJson(ITEM, MultipleObjectHeader.class), "3", "", "");

        // Afterwards the user and the menu tree are gone, while currencies, parameters and the
        // saved item with quantity 3 stay.
        DatabaseHelper.ClearDataBase(realm);

        assertNull(DatabaseHelper.getUser(realm));
        assertEquals(0, DatabaseHelper.getMainNodes(realm).size());
        assertEquals(0, DatabaseHelper.getAllLevelThreeNodes(realm).size());
        assertEquals(1, DatabaseHelper.getCurrencies(realm).size());
        assertNotNull(DatabaseHelper.getParameters(realm));
        assertEquals(3, DatabaseHelper.getItemQuantity(realm, "I1"));
    }
}
