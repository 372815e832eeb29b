package my.com.calraren.icba10.kernel.database.mongodb;

import java.util.ArrayList;
import java.util.List;

import my.com.calraren.icba10.kernel.core.config.common.Icba10Config;

import org.bson.Document;
import org.bson.conversions.Bson;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.ReplaceOptions;

/**
 * One MongoDB database, reached through the server that the mongodb.uri setting names. Documents
 * come back as JSON strings.
 */
public class MongoConnection {

	private static MongoClient client;

	private final MongoDatabase database;

	private MongoConnection(MongoDatabase database) {
		this.database = database;
	}

	public static synchronized MongoConnection getConnection(String databaseName) {
		if (null == client) {
			client = MongoClients.create(Icba10Config.getInstance().getProperty("mongodb.uri"));
		}
		return new MongoConnection(client.getDatabase(databaseName));
	}

	/**
	 * @return the first matching document, or null when none matches
	 */
	public String querySingleDocument(String collectionName, Bson criteria) {
		Document doc = database.getCollection(collectionName).find(criteria).first();
		return null == doc ? null : doc.toJson();
	}

	public List<String> queryDocuments(String collectionName, Bson criteria) {
		List<String> docs = new ArrayList<String>();
		for (Document doc : database.getCollection(collectionName).find(criteria)) {
			docs.add(doc.toJson());
		}
		return docs;
	}

	/**
	 * Replaces the document that matches the criteria, or inserts it when none does.
	 */
	public void upsertDoc(String collectionName, Bson criteria, Document doc) {
		database.getCollection(collectionName).replaceOne(criteria, doc, new ReplaceOptions().upsert(true));
	}

	public void upsertJsonString(String collectionName, Bson criteria, String json) {
		upsertDoc(collectionName, criteria, Document.parse(json));
	}

	public void insertDocList(String collectionName, List<Document> docList) {
		database.getCollection(collectionName).insertMany(docList);
	}
}
