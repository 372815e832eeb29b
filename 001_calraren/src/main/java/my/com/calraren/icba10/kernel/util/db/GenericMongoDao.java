package my.com.calraren.icba10.kernel.util.db;

import java.util.List;

import org.bson.Document;
import org.bson.conversions.Bson;

/**
 * Manipulation mongo utility
 *
 */
public interface GenericMongoDao<T>{

    /**
     * Query single document based on its criteria
     * @param criteria
     * @return single string document
     */
    public String querySingleDocument(Bson criteria);


    /**
     * Query all documents that meets the criteria.
     * @param criteria
     * @return list of string documents
     */
    public List<String> queryDocuments(Bson criteria);


    /**
     * Update a document
     * @param criteria
     * @param doc
     */
    public void upsertDoc(Bson criteria, Document doc);

    /**
     * Update a document
     * @param criteria
     * @param json
     */
    public void upsertJsonString(Bson criteria, String json);


    /**
     * Insert a list of documents.
     * @param docList
     */
    public void insertDocList(List<Document> docList);
}
