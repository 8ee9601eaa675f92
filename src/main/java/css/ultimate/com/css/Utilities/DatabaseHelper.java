/*
 * Groups the app's Realm reads and writes: the signed-in user, server-supplied parameters,
 * currency and document-type lists, the menu tree, favourites and the quotation item list. Callers
 * open a Realm with OpenConnection, pass it to each helper, and release it with CloseConnection.
 * Most helpers first check isClosed and, if it is closed, return null, false or 0, or do nothing.
 * Writers wrap their changes in one transaction so that a list is replaced or a node saved as a
 * unit. The menu tree is stored flat as NodeRealm rows linked by ParentId, which getMainNodes,
 * getChildsNodes and getAllLevelThreeNodes query.
 */
package css.ultimate.com.css.Utilities;

import css.ultimate.com.css.DataBaseModels.Currencies;
import css.ultimate.com.css.DataBaseModels.DocTypes;
import css.ultimate.com.css.DataBaseModels.FavoriteNodes;
import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.DataBaseModels.Parameters;
import css.ultimate.com.css.DataBaseModels.QuotationItems;
import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.demo.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {
    /**
     * Builds a default configuration on each call. deleteRealmIfMigrationNeeded means a schema
     * change wipes the stored file instead of migrating it, so the user, tree and lists must be
     * fetched again. The returned instance belongs to the caller, who must close it through
     * CloseConnection on the thread that opened it.
     */
    public static Realm OpenConnection()
    {
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded().build();
        return Realm.getInstance(realmConfig);
    }
    /**
     * Checks isClosed first, so a second call for the same instance does nothing.
     */
    public static void CloseConnection(Realm  myRealm)
    {
        if(!myRealm.isClosed())
            myRealm.close();
    }
    /**
     * Returns the first stored User, or null when there is none or the Realm is closed. The result
     * is a live managed object that can only be changed inside a transaction, as UpdatePassword
     * does.
     */
    public static User getUser(Realm  myRealm)
    {
        if(!myRealm.isClosed())
            return myRealm.where(User.class).findFirst();
        else
            return null;

    }

    /**
     * Deletes the whole menu tree; run it before SaveTree when replacing the tree, because
     * SaveTree only appends.
     */
    public static void  ClearTree(Realm  myRealm)
    {
        if(!myRealm.isClosed())
        {
            myRealm.beginTransaction();
            myRealm.delete(NodeRealm.class);
            myRealm.commitTransaction();
        }
    }
    /**
     * Removes users and the whole menu tree in one transaction. Currencies, document types,
     * favourites, parameters and quotation items stay stored.
     */
    public static void ClearDataBase(Realm  myRealm) {
        if(!myRealm.isClosed()) {
            myRealm.beginTransaction();
            myRealm.delete(User.class);

            myRealm.delete(NodeRealm.class);

            myRealm.commitTransaction();
        }

    }
    /**
     * Deletes only the first User row, and begins a transaction only after confirming that one
     * exists.
     */
    public static void ClearUser(Realm  myRealm)
    {
        if(!myRealm.isClosed()) {
            if(myRealm.where(User.class).findFirst()!=null) {

                myRealm.beginTransaction();
                myRealm.where(User.class).findFirst().deleteFromRealm();
                myRealm.commitTransaction();
            }
        }
    }
    /**
     * The transaction is opened before the lookup because the setter writes to a managed object.
     * With no stored user, the transaction commits with no change.
     */
    public static void UpdatePassword(Realm  myRealm,String NewPassword)
    {
        if(!myRealm.isClosed()) {
            myRealm.beginTransaction();
            if(getUser(myRealm)!=null)
            getUser(myRealm).setPassword(NewPassword);
            myRealm.commitTransaction();
        }
    }

    /**
     * Replaces the stored currency list: the old rows are deleted and the new ones created in the
     * same transaction, so readers never see a mix of old and new. An empty input list leaves no
     * currencies stored.
     */
    public static void SaveCurrencies(Realm  myRealm,List<MultipleObjectHeader> currencyObjects)
    {
        if(!myRealm.isClosed()) {
            myRealm.beginTransaction();
            if(getCurrencies(myRealm)!=null&&getCurrencies(myRealm).size()>0)
                getCurrencies(myRealm).
                        deleteAllFromRealm();
            for (int i=0;i<currencyObjects.size();++i) {
                Currencies currency=myRealm.createObject(Currencies.class);
                currency.setCurrencyCode(currencyObjects.get(i).getCurrencyCode());
                currency.setCurrencyName(currencyObjects.get(i).getCurrencyName());
                currency.setCurrencyNo(currencyObjects.get(i).getCurrencyNo());
            }
            myRealm.commitTransaction();
        }
    }
    /**
     * Follows the same replace-all pattern as SaveCurrencies, mapping each header's Code and Name
     * into a DocTypes row.
     */
    public static void SaveDocTypes(Realm  myRealm,List<MultipleObjectHeader> doctypes)
    {
        if(!myRealm.isClosed()) {
            myRealm.beginTransaction();
            if(getDocTypes(myRealm)!=null&&getDocTypes(myRealm).size()>0)
                getDocTypes(myRealm).
                        deleteAllFromRealm();
            for (int i=0;i<doctypes.size();++i) {
                DocTypes currency=myRealm.createObject(DocTypes.class);
                currency.setDocCode(doctypes.get(i).getCode());
                currency.setDocName(doctypes.get(i).getName());

            }
            myRealm.commitTransaction();
        }
    }

    public static RealmResults<Currencies> getCurrencies(Realm  myRealm)
    {
        if(!myRealm.isClosed())
            return myRealm.where(Currencies.class).findAll();
        else
            return null;
    }

    public static RealmResults<DocTypes> getDocTypes(Realm  myRealm)
    {
        if(!myRealm.isClosed())
            return myRealm.where(DocTypes.class).findAll();
        else
            return null;
    }
    /**
     * Returns the direct children of the given node. There is no isClosed check, so the Realm must
     * be open.
     */
    public static  RealmResults<NodeRealm> getChildsNodes(Realm  myRealm,int NodeId)
    {
        return myRealm.where(NodeRealm.class)
                .equalTo("ParentId",NodeId).findAll();

    }

    /**
     * Top-level menu entries are the nodes whose ParentId is 1. They are returned in ascending
     * ORDR_NO, the order value received with each node in SaveTree.
     */
    public static  RealmResults<NodeRealm> getMainNodes(Realm  myRealm)
    {
        return myRealm.where(NodeRealm.class)
                .equalTo("ParentId",1).findAllSorted("ORDR_NO",Sort.ASCENDING);

    }
/**
 * True only when SaveTree stored a node with NodeId 10101. There is no isClosed check, so the
 * Realm must be open.
 */
public static Boolean IsCustomerDetailsExist(Realm myRealm)
{
    NodeRealm CustomerDetailsNode=myRealm.where(NodeRealm.class)
            .equalTo("NodeId",10101).findFirst();
    return CustomerDetailsNode!=null?true:false;
}
    /**
     * Copies the managed favourite rows into a standalone RealmList. Returns null when the Realm
     * is closed and an empty list when no favourites exist.
     */
    public static  RealmList<FavoriteNodes> getFavoritesNodes(Realm  myRealm)
    {
        RealmList<FavoriteNodes> FavList=null;
        if(!myRealm.isClosed()) {
            FavList=new RealmList<FavoriteNodes>();
            RealmResults<FavoriteNodes> favoriteNodes
                    = myRealm.where(FavoriteNodes.class).findAll();
            if (favoriteNodes != null && favoriteNodes.size() > 0)
                for (int i = 0; i < favoriteNodes.size(); i++)
                    FavList.add(favoriteNodes.get(i));
        }

               return FavList;

    }
/**
 * Collects every active node that has no children. For each stored node it queries for rows whose
 * ParentId equals that node's NodeId. It keeps the node only when none are found and INACTIVE is
 * "0". For example, node 205 with no node under it and INACTIVE "0" is kept, while the same node
 * with INACTIVE "1" is dropped. Returns null when the Realm is closed.
 */
public static List<NodeRealm>   getAllLevelThreeNodes(Realm myRealm)
{
    List<NodeRealm> ScreenNode=null;
    if(!myRealm.isClosed()) {
        RealmResults<NodeRealm> mListofNodes=myRealm.where(NodeRealm.class).findAll();
        ScreenNode=new ArrayList<NodeRealm>();
        for (int i=0;i<mListofNodes.size();i++)
        {
            if((myRealm.where(NodeRealm.class)
                    .equalTo("ParentId",mListofNodes.get(i).getNodeId()).findAll()==null
                    ||myRealm.where(NodeRealm.class)
                    .equalTo("ParentId",mListofNodes.get(i).getNodeId()).findAll().size()==0)&&
                    mListofNodes.get(i).getINACTIVE().equalsIgnoreCase("0"))

                ScreenNode.add(mListofNodes.get(i));
        }
    }
    return ScreenNode;
}

    /**
     * Matches on NodeId only, and returns false when the Realm is closed.
     */
    public static Boolean IsFavorite(Realm myRealm,int NodeId) {
        if(!myRealm.isClosed())
        {
            return myRealm.where(FavoriteNodes.class)
                    .equalTo("NodeId",NodeId).findFirst()==null?false:true;
        }
        else return false;
    }

    /**
     * When FavStatus is true, the node's fields are copied into a new FavoriteNodes row with no
     * check for an existing one, so a second add for the same node creates a second row. When it
     * is false, the first favourite with the same NodeId is deleted, or nothing happens when there
     * is none.
     */
    public static void AddRemoveToFavorite(Realm myRealm, NodeRealm Node, Boolean FavStatus) {

        if (!myRealm.isClosed())
        {
            myRealm.beginTransaction();
            if(FavStatus)// Add
            {
                FavoriteNodes node= myRealm.createObject(FavoriteNodes.class);
                node.setORDR_NO(Node.getORDR_NO());
                node.setData(Node.getData());
                node.setImageId(Node.getImageId());
                node.setNodeColor(Node.getNodeColor());
                node.setNodeId(Node.getNodeId());
                node.setNodeType(Node.getNodeType());
                node.setOpenScreen(Node.isOpenScreen());
                node.setParentId(Node.getParentId());
                node.setParent(Node.getParent());
                node.setOpenScreenName(Node.getOpenScreenName());

            }
            else
            {
                if(myRealm.where(FavoriteNodes.class).
                        equalTo("NodeId",Node.getNodeId()).findFirst()!=null)
                    myRealm.where(FavoriteNodes.class).
                        equalTo("NodeId",Node.getNodeId()).findFirst().deleteFromRealm();

            }
            myRealm.commitTransaction();
        }

    }

    public static Parameters getParameters(Realm  myRealm) {
        if(!myRealm.isClosed())
            return myRealm.where(Parameters.class).findFirst();
        else
            return null;
    }


    /**
     * Reads every setting from the response header first. It then updates the Parameters row
     * inside one transaction, creating the row on the first save so that getParameters finds it
     * later. There is no isClosed check, so the Realm must be open.
     */
    public static void SaveParameters(Realm myRealm, ResponseObject responseObject) {
        String CostCenterAvail,SecretCodeBeginning,SecretCodeLength
                ,SecretCodeName,UseActivity,UseProjects,WebSite;

        CostCenterAvail=responseObject.getSingleObjectHeader().getCostCenterAvail();
        SecretCodeBeginning=responseObject.getSingleObjectHeader().getSecretCodeBeginning();
        SecretCodeLength=responseObject.getSingleObjectHeader().getSecretCodeLength();
        SecretCodeName=responseObject.getSingleObjectHeader().getSecretCodeName();
        UseActivity=responseObject.getSingleObjectHeader().getUseActivity();
        UseProjects=responseObject.getSingleObjectHeader().getUseProjects();
        WebSite=responseObject.getSingleObjectHeader().getWebSite();


        myRealm.beginTransaction();

        Parameters parameters= myRealm.where(Parameters.class).findFirst();
        if(parameters==null)
        {
            parameters=myRealm.createObject(Parameters.class);
        }
        parameters.setCostCenterAvail(CostCenterAvail);
        parameters.setSecretCodeBeginning(SecretCodeBeginning);
        parameters.setSecretCodeLength(SecretCodeLength);
        parameters.setSecretCodeName(SecretCodeName);
        parameters.setUseActivity(UseActivity);
        parameters.setUseProjects(UseProjects);
        parameters.setWebSite(WebSite);
        parameters.setConfirmPassword(responseObject.getSingleObjectHeader().getConfirmPassword());
        parameters.setStopAccountExchanges(responseObject.getSingleObjectHeader().getStopAccountExchanges());
        parameters.setCustomerBalanceLimit(responseObject.getSingleObjectHeader().getCustomerBalanceLimit());
        parameters.setUseOnlyLocalCurrency(responseObject.getSingleObjectHeader().getUseOnlyLocalCurrency());
        parameters.setUseBatch(responseObject.getSingleObjectHeader().getUSE_BATCH_NO());
        parameters.setUseExpireDate(responseObject.getSingleObjectHeader().getUSE_EXPIRE_DATE());

        myRealm.commitTransaction();

    }

    /**
     * Appends a row for each named node without clearing existing rows, so saving the same tree
     * twice stores every node twice unless ClearTree runs in between.
     */
    public static void SaveTree(Realm  myRealm, List<MultipleObjectHeader> menuNodes)
    {
        if(!myRealm.isClosed()) {
            myRealm.beginTransaction();
            // Store every named menu node
            for (MultipleObjectHeader menuNode : menuNodes) {

                    // Headers with a null or empty name are skipped, so they never reach the menu.
                    if (menuNode.getNodeName() != null && !menuNode.getNodeName().equalsIgnoreCase("")) {
                        NodeRealm node = myRealm.createObject(NodeRealm.class);
                        node.setData(menuNode.getNodeName());
                        node.setParentId(menuNode.getParentId());
                        node.setNodeId(menuNode.getNodeId());
                        // Every stored node gets the same settings icon as its image id.
                        node.setImageId(R.drawable.ic_action_settings);
                        node.setNodeColor(menuNode.getNodeColor());
                        node.setOpenScreenName(menuNode.getFILE_NM());
                        node.setORDR_NO(menuNode.getORDR_NO());
                        node.setINACTIVE(menuNode.getINACTIVE());
                        // A NodeSrcType above zero marks the node as opening a screen. For
                        // example, 2 gives true, while 0 or a negative value gives false.
                        if (menuNode.getNodeSrcType() > 0)
                            node.setOpenScreen(true);
                        else
                            node.setOpenScreen(false);
                    }
                }

                 myRealm.commitTransaction();

        }


    }



    /**
     * Begins a transaction only when none is open, but always commits, so a caller's open
     * transaction is committed here too. The item is built unmanaged and stored with
     * copyToRealmOrUpdate. That call overwrites an existing row with the same primary key instead
     * of adding another.
     */
    public static void SaveItemToQuotationList(Realm  myRealm,MultipleObjectHeader mItem,String quantity
    ,String batch,String expireDate)
    {
        if(!myRealm.isClosed()) {
            if(!myRealm.isInTransaction())
                myRealm.beginTransaction();

            QuotationItems quotationItems=new QuotationItems();

            quotationItems.setCode(mItem.getCode());
            quotationItems.setName(mItem.getName());
            quotationItems.setDescription(mItem.getDescription());
            quotationItems.setQuantity(quantity);
            quotationItems.setSize(mItem.getSize());
            quotationItems.setUnit(mItem.getUnit());
            quotationItems.setBatchNumber(batch);
            quotationItems.setExpireDate(expireDate);
            quotationItems.setUseBatchNumber(mItem.getUseBatchNumber());
            quotationItems.setUseExpireDate(mItem.getUseExpireDate());


            myRealm.copyToRealmOrUpdate(quotationItems);

            myRealm.commitTransaction();
        }

    }


    /**
     * Returns every stored quotation item, or null when the Realm is closed.
     */
    public static RealmResults<QuotationItems> getQuotaionItemsList(Realm  myRealm)
    {
        if(!myRealm.isClosed()) {

            return myRealm.where(QuotationItems.class).findAll();
        }
        else
            return null;


    }


    /**
     * Uses the same transaction handling as SaveItemToQuotationList. It deletes all quotation
     * items when any exist and always commits.
     */
    public static void DeleteSavedItems(Realm  myRealm)
    {
        if(!myRealm.isClosed()) {
            if(!myRealm.isInTransaction())
            myRealm.beginTransaction();
            if(myRealm.where(QuotationItems.class).findAll()!=null
            &&myRealm.where(QuotationItems.class).findAll().size()>0)
            myRealm.where(QuotationItems.class).findAll().deleteAllFromRealm();

            myRealm.commitTransaction();
        }

    }

    /**
     * Returns the stored quantity of the item with this Code, parsed as an int; for example, "4"
     * gives 4. Returns 0 when the Realm is closed or no item matches. A quantity string that is
     * not a whole number makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public static int getItemQuantity(Realm  myRealm,String code) {

        if(!myRealm.isClosed())
        {
            if(myRealm.where(QuotationItems.class).equalTo("Code",code).findFirst()!=null)

                return Integer.parseInt(  myRealm.where(QuotationItems.class).
                        equalTo("Code",code).findFirst().getQuantity());
            else
                return 0;
        }
        else
            return 0;

    }
}
