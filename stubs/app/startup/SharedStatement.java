// Stand-in for the Room library's shared statement (used only by StartupLambda case 0).
package app.startup;

public abstract class SharedStatement {
    public final Database database;

    protected SharedStatement(Database database) {
        this.database = database;
    }

    public abstract String createQuery();
}
