-- Stand-in for the ERP's SQL Server database: the views the phone reads (as tables, columns in the order it reads them), the tables it writes, and MobileProduction_Recup.
CREATE TABLE Mobile_SYSLIST (Famille VARCHAR(50), Code VARCHAR(100), Alpha VARCHAR(1000), Numérique DECIMAL(24,6));
CREATE TABLE Mobile_Articles (ID VARCHAR(50), Article VARCHAR(50), Type VARCHAR(50), Désignation VARCHAR(255), UnitéStock VARCHAR(20), Famille VARCHAR(50),
  PUBSociété DECIMAL(24,6), GestionParLot BOOLEAN, UnitéComptage VARCHAR(20), ConversionUnité DECIMAL(24,6));
CREATE TABLE Mobile_ARTICLE_CodesBarres (CodeBarre VARCHAR(50), Article VARCHAR(50), Quantité DECIMAL(24,6));
CREATE TABLE Mobile_Stock (ARTICLE VARCHAR(50), Lot VARCHAR(50), Localisation VARCHAR(50), Quantité DECIMAL(24,6));
CREATE TABLE Mobile_Stock_Commandes (Article VARCHAR(50), Lot VARCHAR(50), Localisation VARCHAR(50), Quantité DECIMAL(24,6));
CREATE TABLE Mobile_POI (IDPointsDeLocalisation VARCHAR(50), CodePoint VARCHAR(50), Latitude DOUBLE PRECISION, Longitude DOUBLE PRECISION, Description VARCHAR(1000));
CREATE TABLE Mobile_Adresses_Livraison (Type VARCHAR(50), Lien VARCHAR(50), Désignation VARCHAR(255), Adresse VARCHAR(1000), CP VARCHAR(20), Ville VARCHAR(100),
  Pays VARCHAR(100), Commentaire VARCHAR(4000), Téléphone VARCHAR(50), Email VARCHAR(255), PositionLatitude DOUBLE PRECISION, PositionLongitude DOUBLE PRECISION);
CREATE TABLE Mobile_Planning (Tiers VARCHAR(50), DateHeureDébut TIMESTAMP, DateHeureFin TIMESTAMP, Durée DECIMAL(24,6), RefInterne VARCHAR(50),
  DésignationCommande VARCHAR(255), Poste VARCHAR(50), DésignationPlanning VARCHAR(255), Commentaire VARCHAR(4000), Couleur VARCHAR(20));
CREATE TABLE Mobile_Inventaire (ID_ET VARCHAR(50), ID VARCHAR(50), QuantitéThéorique DECIMAL(24,6), QuantitéRéelle DECIMAL(24,6), ValeurThéorique DECIMAL(24,6),
  ValeurRéelle DECIMAL(24,6), Article VARCHAR(50), Lot VARCHAR(50), Localisation VARCHAR(50), QuantitéRéelleTempo DECIMAL(24,6), QuantitéEnCours DECIMAL(24,6),
  DateModif TIMESTAMP, Modificateur VARCHAR(50), Désignation VARCHAR(255), CodeBarre VARCHAR(50), NUMERO VARCHAR(50));
CREATE TABLE Mobile_Entêtes_Commandes (IDEntête VARCHAR(50), TypeEntête VARCHAR(50), RefInterne VARCHAR(50), CodeTiers VARCHAR(50), RefTiers VARCHAR(50),
  DateCréation DATE, TotalTTC DECIMAL(24,6), TotalHT DECIMAL(24,6), Soldé BOOLEAN, SoldeARégler DECIMAL(24,6), Commentaire VARCHAR(4000), ChampsLibres VARCHAR(4000),
  Email VARCHAR(255), CC VARCHAR(255), CCI VARCHAR(255), Société VARCHAR(50), Devise VARCHAR(10), TauxDevise DECIMAL(24,6), Statut VARCHAR(50),
  Montant DECIMAL(24,6), Désignation VARCHAR(255), DateLivraison DATE);
CREATE TABLE Mobile_Entêtes_Commandes_Achat AS SELECT * FROM Mobile_Entêtes_Commandes WITH NO DATA;
CREATE TABLE Mobile_Lignes_Commandes (ID VARCHAR(50), IDEntête VARCHAR(50), Colonne3 VARCHAR(255), Colonne4 VARCHAR(255), Article VARCHAR(50), Désignation VARCHAR(255),
  Quantité DECIMAL(24,6), QuantitéRestante DECIMAL(24,6), QuantitéEnStock DECIMAL(24,6), PUB DECIMAL(24,6), Commentaire VARCHAR(4000), Statut VARCHAR(50),
  DateLivraison DATE, DateLivraisonProposée DATE, Lot VARCHAR(50), Localisation VARCHAR(50), NombreColis DECIMAL(24,6), CodeBarre VARCHAR(50), Soldé BOOLEAN);
CREATE TABLE Mobile_Lignes_Commandes_Achat AS SELECT * FROM Mobile_Lignes_Commandes WITH NO DATA;
CREATE TABLE Mobile_Caractéristiques_ET_GLOBAL (IDCaractéristique VARCHAR(50), Lien VARCHAR(50), Caractéristique VARCHAR(255), ValeurAlpha1 VARCHAR(1000),
  Commentaire VARCHAR(4000), Colonne6 VARCHAR(255), Colonne7 VARCHAR(255), Colonne8 VARCHAR(255), Colonne9 VARCHAR(255), Colonne10 VARCHAR(255), ValeurBooléen1 BOOLEAN);
CREATE TABLE Mobile_Palettes (CB VARCHAR(50), Soldé BOOLEAN, Localisation VARCHAR(50), LocalisationOrigine VARCHAR(50), Désignation VARCHAR(255),
  Conditionnement VARCHAR(100), Ref_CDE VARCHAR(50), Ref_BL VARCHAR(50), DésignationCommande VARCHAR(255), ID_ET VARCHAR(50));
CREATE TABLE TIERS (CodeTiers VARCHAR(50));
CREATE TABLE SYS_PARAMETRE (SYS_PARAMETRE VARCHAR(100) PRIMARY KEY, VALEUR CLOB);
INSERT INTO SYS_PARAMETRE (SYS_PARAMETRE) VALUES ('SQMX_SQLEXEC'), ('SQPX_SQLEXEC'), ('SQMX_MEDIAS_EMAILS'), ('SQMX_MEDIAS_EMAILS_CC');
CREATE TABLE IMAGE (ID VARCHAR(50), UTILISATEUR VARCHAR(100), IMAGE BLOB, DESIGNATION VARCHAR(255), REF_INTERNE VARCHAR(100), TYPE_REFERENCE VARCHAR(50),
  COMMENTAIRE VARCHAR(4000), CREATEUR VARCHAR(100));
-- Each call of the stored procedure, in order, as the phone sent it.
CREATE TABLE RECUP_APPELS (ID INTEGER GENERATED ALWAYS AS IDENTITY PRIMARY KEY, TYPE VARCHAR(50), DONNEES CLOB);
CREATE ALIAS MobileProduction_Recup FOR 'serveur.ServeurERP.recup';
