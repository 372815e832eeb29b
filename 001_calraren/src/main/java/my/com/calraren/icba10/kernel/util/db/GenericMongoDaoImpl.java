package my.com.calraren.icba10.kernel.util.db;

import java.util.List;

import my.com.calraren.icba10.kernel.core.config.common.Icba10Config;
import my.com.calraren.icba10.kernel.core.config.common.Icba10ConfigKey;
import my.com.calraren.icba10.kernel.database.mongodb.MongoConnection;

import org.bson.Document;
import org.bson.conversions.Bson;

/**
 * Manipulation mongo utility
 *
 *
 */
public class GenericMongoDaoImpl<T> implements GenericMongoDao<T>{

    /**
     * Name of the document key field in MongoDB.
     */
    public static final String
        ID = "_id"
    ;

    private String collectionName;

    private MongoConnection mongo;

    /**
     * The database comes from the mongodb.icba10web property. Every method works only on this
     * collection.
     */
    public GenericMongoDaoImpl(String collectionName){
        mongo=MongoConnection.getConnection(
                Icba10Config.getInstance().getProperty(Icba10ConfigKey.MONGODB_ICBA10WEB)
                );
        this.collectionName = collectionName;
    }

    /**
     * The database is passed straight to getConnection, the same call the other constructor makes
     * with the configured value.
     */
    public GenericMongoDaoImpl(String database, String collectionName){
        mongo=MongoConnection.getConnection(database);
        this.collectionName = collectionName;
    }


    /**
     * Query single document based on its criteria
     * @param criteria
     * @return single string document
     */
    @Override
    public String querySingleDocument(Bson criteria) {
        return mongo.querySingleDocument(collectionName,criteria);
    }


    /**
     * Query all documents that meets the criteria.
     * @param criteria
     * @return list of string documents
     */
    @Override
    public List<String> queryDocuments(Bson criteria) {
        return mongo.queryDocuments(collectionName,criteria);
    }


    /**
     * Update a document
     * @param criteria
     * @param doc
     */
    @Override
    public void upsertDoc(Bson criteria, Document doc) {
        mongo.upsertDoc(collectionName,criteria,doc);
    }

    /**
     * Update a document
     * @param criteria
     * @param json
     */
    @Override
    public void upsertJsonString(Bson criteria, String json) {
        mongo.upsertJsonString(collectionName,criteria,json);
    }


    /**
     * Insert a list of documents.
     * @param docList
     */
    @Override
    public void insertDocList(List<Document> docList) {
        mongo.insertDocList(collectionName,docList);
    }
}
